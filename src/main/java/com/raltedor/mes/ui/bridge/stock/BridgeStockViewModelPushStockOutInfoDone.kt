/*
 * Disables the push button when a stock-out push starts.
 */
package com.raltedor.mes.ui.bridge.stock

fun BridgeStockViewModel.pushStockOutInfoStart() {
    emitUiState(enablePushButton = false)
}
