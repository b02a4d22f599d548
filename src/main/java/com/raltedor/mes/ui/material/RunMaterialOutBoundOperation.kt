/*
 * Saves or cancels the pending outbound according to isSave, then on the main dispatcher reloads
 * the temporary outbound list on success or emits the error message.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import kotlinx.coroutines.withContext

suspend fun MaterialStockOutViewModel.runMaterialOutBoundOperation(isSave: Boolean) {
    // Any result that is neither Success nor Error leaves the UI unchanged.
    when (val result = materialRepository.saveOrCancelUserOutbound(isSave)) {
        is ResultCustom.Success -> {
            withContext(provider.main) {
                getTemporaryOutBoundDetailList()
                emitUiState(showSuccess = "操作成功")
            }
        }
        is ResultCustom.Error -> {
            val msg = result.exception.message
            withContext(provider.main) {
                emitUiState(showError = msg)
            }
        }
        else -> Unit
    }
}
