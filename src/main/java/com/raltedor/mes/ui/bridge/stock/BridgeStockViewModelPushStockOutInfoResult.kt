/*
 * Shows the outcome of a stock-out push. Success clears the data, and an error shows its message
 * and re-enables the button.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

fun BridgeStockViewModel.pushStockOutInfoResult(result: ResultCustom<*>) {
    when (result) {
        is ResultCustom.Success -> {
            // The success text depends on isEdit, and _typeModel must be non-null here.
            emitUiState(
                showSuccess = (if (_typeModel.value!!.isEdit) "更新清单信息成功" else "上传装车清单成功")
            )
            clearData()
        }
        is ResultCustom.Error -> {
            emitUiState(
                showError = result.exception.message,
                enablePushButton = true
            )
        }
    }
}
