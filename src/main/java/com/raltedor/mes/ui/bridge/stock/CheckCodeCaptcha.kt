/*
 * Sends an id and captcha to the stock repository and turns the outcome into BridgeStockViewModel
 * UI state.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.WeightCheckResponse

/**
 * 校验验证码
 */
suspend fun BridgeStockViewModel.checkCodeCaptcha(id: Long, captcha: String) {
    when (val response = stockRepository.checkCaptcha(id, captcha)) {
        is ResultCustom.Success -> {
            // On success, the over-weight code dialog gets a WeightCheckResponse with three null
            // fields and true as its last field.
            emitUiState(showOverWeightCodeDialog = WeightCheckResponse(null, null, null, true))
        }
        is ResultCustom.Error -> {
            emitUiState(showError = response.exception.message)
        }
    }
}
