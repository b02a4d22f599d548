/*
 * Routes a temporary outbound result: a success applies the list and its total to the model
 * through TemporaryOutBoundDetailUpdater on the main dispatcher, while an error emits its
 * exception message as UI state.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.OutboundListItem
import kotlinx.coroutines.withContext

class TemporaryOutBoundResultHandler(private val model: MaterialStockOutViewModel, private val list: ResultCustom<*>) {
    suspend fun handle() {
        when(list){
            is ResultCustom.Success -> {
                // Generic arguments are erased, so this cast checks only for Success, not the
                // payload type.
                val result = (list as? ResultCustom.Success<BaseListResponse<OutboundListItem>>)!!
                withContext(model.provider.main){
                    TemporaryOutBoundDetailUpdater(model, result.data).run()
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
