/*
 * Turns a factory lookup result into UI state: a non-empty list replaces factorySampleList, while
 * an empty list or an error only emits an error message.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.FactorySampleList

internal fun MaterialStockOutViewModel.handleFactoryResult(result: ResultCustom<*>) {
    when (result) {
        is ResultCustom.Success<*> -> {
            @Suppress("UNCHECKED_CAST")
            val entries = result.data as BaseListResponse<FactorySampleList>
            // An empty response leaves the factories loaded earlier in place rather than clearing
            // them.
            if (entries.content.isEmpty()) emitUiState(showError = "无工厂信息！")
            else {
                factorySampleList.clear()
                factorySampleList.addAll(entries.content)
            }
        }

        is ResultCustom.Error -> emitUiState(showError = result.exception.message)
    }
}
