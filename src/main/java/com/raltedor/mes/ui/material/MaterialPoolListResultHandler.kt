/*
 * Routes a material pool result: a success advances the page counter and delivers the page on the
 * main dispatcher, while an error emits its exception message as UI state.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.MaterialPoolListItem
import kotlinx.coroutines.withContext

class MaterialPoolListResultHandler(private val model: MaterialStockOutViewModel, private val list: ResultCustom<*>) {
    suspend fun handle() {
        when(list){
            is ResultCustom.Success -> {
                val result = (list as? ResultCustom.Success<BasePageResponse<MaterialPoolListItem>>)!!
                // Only a success advances the page, so after an error the next fetch requests the
                // same page again.
                model.currentPage++
                withContext(model.provider.main){
                    model.onMaterialPoolListLoaded(result.data)
                }
            }
            is ResultCustom.Error -> {
                val result = (list as? ResultCustom.Error)!!
                model.emitUiState(
                    showError = result.exception.message
                )
            }
        }
    }
}
