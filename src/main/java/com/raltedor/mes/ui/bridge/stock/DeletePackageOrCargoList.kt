/*
 * Deletes a cargo list by id through the stock repository and maps success, a false result or an
 * exception to a UI message.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

/**
 * 删除 装车单
 */
suspend fun BridgeStockViewModel.deletePackageOrCargoList(id: Long) {
    when (val response = stockRepository.deleteCargoList(id)) {
        is ResultCustom.Success -> {
            // The boolean in a successful response picks the success or failure message, and each
            // of the three branches turns loading off after its message.
            if (response.data) {
                emitUiState(showSuccess = "删除装车清单完成")
                emitUiState(showLoading = false)
            } else {
                emitUiState(showError = "删除装车清单失败")
                emitUiState(showLoading = false)
            }
        }
        is ResultCustom.Error -> {
            emitUiState(showError = response.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
