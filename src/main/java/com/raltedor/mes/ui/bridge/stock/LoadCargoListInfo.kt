/*
 * Fetches cargo list details for a stock item and passes a successful result to
 * parseCargoListInfo.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

/**
 * 获取 装车清单信息
 */
suspend fun BridgeStockViewModel.loadCargoListInfo(item: BridgeStockViewModel.StockTypeModel) {
    // cargoId must be non-null here, or !! throws before any request is sent.
    when (val response = stockRepository.getCargoListInfo(item.cargoId!!)) {
        is ResultCustom.Success -> parseCargoListInfo(response.data)
        is ResultCustom.Error -> {
            emitUiState(showError = response.exception.message)
            emitUiState(showLoading = false)
        }
    }
}
