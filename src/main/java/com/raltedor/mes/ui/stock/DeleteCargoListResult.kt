/*
 * Asks the repository to delete a cargo list and turns the outcome into UI state, showing either a
 * completion message or an error text, and then always turning loading off.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom

suspend fun StockViewModel.deleteCargoListResult(id: Long) {
    return when (val result = stockRepository.deleteCargoList(id)) {
        is ResultCustom.Success -> {
            // A Success with null data throws here, and false is shown as a failed delete, just
            // like an Error result.
            if (result.data!!) {
                // second state slot carries the success text
                emitUiState(null, "删除装车清单完成")
                emitUiState(showLoading = false)
            } else {
                emitUiState(showError = "删除装车清单失败")
                emitUiState(showLoading = false)
            }
        }

        is ResultCustom.Error -> {
            emitUiState(showError = result.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
