/*
 * Saves a material outbound DTO through the repository, then updates the view model's UI state on
 * the main dispatcher.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.request.MaterialOutboundDto
import kotlinx.coroutines.withContext

suspend fun MaterialStockOutViewModel.pushMaterialOutBoundDto(dto: MaterialOutboundDto) {
    when (val result = materialRepository.saveMaterialOutBound(dto)) {
        is ResultCustom.Success -> {
            withContext(provider.main) {
                // Clears entered data and reloads the temporary outbound list before the success
                // message is emitted.
                clearMaterialOutData()
                getTemporaryOutBoundDetailList()
                emitUiState(showSuccess = "加入领料车成功")
            }
        }
        is ResultCustom.Error -> {
            // The message may be null and is passed to emitUiState unchanged.
            val msg = result.exception.message
            withContext(provider.main) {
                emitUiState(showError = msg)
            }
        }
        else -> Unit
    }
}
