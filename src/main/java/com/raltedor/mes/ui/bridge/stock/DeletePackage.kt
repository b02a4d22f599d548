/*
 * Deletes a package by id through the stock repository and shows a success or error message, then
 * turns loading off on every path.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

/**
 * 删除 包
 */
suspend fun BridgeStockViewModel.deletePackage(id: Long) {
    when (val response = stockRepository.deletePackage(id)) {
        is ResultCustom.Success -> {
            // A successful call can still return false, which is shown as a failure.
            if (response.data) {
                emitUiState(showSuccess = "删除包完成")
                emitUiState(showLoading = false)
            } else {
                emitUiState(showError = "删除包失败")
                emitUiState(showLoading = false)
            }
        }
        is ResultCustom.Error -> {
            emitUiState(showError = response.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
