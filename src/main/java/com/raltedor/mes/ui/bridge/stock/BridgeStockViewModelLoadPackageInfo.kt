/*
 * Loads package info for the model's cargo and passes it to parsePackageInfo, or shows the error
 * and turns loading off.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

suspend fun BridgeStockViewModel.loadPackageInfo(model: BridgeStockViewModel.StockTypeModel) {
    // cargoId must be non-null, because the !! throws otherwise.
    when(val result = stockRepository.getPackageInfo(model.cargoId!!)) {
        is ResultCustom.Success -> parsePackageInfo(result.data)
        is ResultCustom.Error -> {
            emitUiState(showError = result.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
