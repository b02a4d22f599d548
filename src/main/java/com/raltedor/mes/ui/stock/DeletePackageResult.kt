/*
 * Asks the repository to delete a package and maps the result to UI state. A true result shows a
 * message, while false or an Error shows error text.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom

/**
 * 删除包操作结果
 * @param id 包 id
 */
suspend fun StockViewModel.deletePackageResult(id: Long) {
    return when (val result = stockRepository.deletePackage(id)) {
        is ResultCustom.Success -> {
            if (result.data!!) {
                // second state slot carries the success text
                emitUiState(null, "删除包完成")
                // Loading is cleared after the message in each of the three branches, so no
                // outcome leaves the indicator showing.
                emitUiState(showLoading = false)
            } else {
                emitUiState(showError = "删除包失败")
                emitUiState(showLoading = false)
            }

        }

        is ResultCustom.Error -> {
            emitUiState(showError = result.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
