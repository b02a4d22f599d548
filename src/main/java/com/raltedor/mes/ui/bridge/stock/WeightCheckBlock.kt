/*
 * Sends the entered weight for the current cargo and emits either the returned over-weight code or
 * the error message. weightActual is cleared on both paths. The cargo id in typeModel must be
 * non-null.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

suspend fun BridgeStockViewModel.weightCheckBlock(weightA: Double?) {
    val response = stockRepository.weightCheck(weightA, typeModel.value?.cargoId!!)
    when (response) {
        is ResultCustom.Success -> {
            this@weightCheckBlock.weightActual.set("")
            emitUiState(showOverWeightCodeDialog = response.data)
        }
        is ResultCustom.Error -> {
            this@weightCheckBlock.weightActual.set("")
            emitUiState(showError = response.exception.message)
        }
    }
}
