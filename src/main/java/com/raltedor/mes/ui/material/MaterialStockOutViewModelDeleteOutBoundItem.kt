/*
 * Deletes one outbound material record by id; on success it reports success and refreshes the
 * pending list, on failure it shows the error message, with both UI updates made on the main
 * dispatcher.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import kotlinx.coroutines.withContext

internal suspend fun MaterialStockOutViewModel.removeOutBoundItem(id: Long) =
    when (val result = materialRepository.deleteMaterialOutBound(id)) {
        is ResultCustom.Success -> {
            withContext(provider.main) {
                emitUiState(showSuccess = "删除成功")
                // Reload the pending outbound details after the deletion
                getTemporaryOutBoundDetailList()
            }
        }
        is ResultCustom.Error -> {
            val msg = result.exception.message
            withContext(provider.main) {
                emitUiState(showError = msg)
            }
        }
    }
