/*
 * Fetches a cargo list's details and hands them to parseCargoListInfo, or shows the error and
 * hides loading.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom

suspend fun StockViewModel.loadCargoListInfo(stockType: StockViewModel.StockTypeModel) {
    // cargoId must be non-null or this throws before any request is made.
    when (val result = stockRepository.getCargoListInfo(stockType.cargoId!!)) {
        is ResultCustom.Success -> {
            val cargoListInformation = result.data!!
            parseCargoListInfo(cargoListInformation)
        }

        is ResultCustom.Error -> {
            emitUiState(showError = result.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
