package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.WeightCheckResponse

/**
 * Checks the captcha for the given id; success reports the weight check as passed, failure
 * shows the error text.
 */
suspend fun StockViewModel.checkCodeCaptcha(
    id: Long,
    code: String
) {
   return when (val result = stockRepository.checkCaptcha(id, code)) {
       is ResultCustom.Success ->
           emitUiState(showOverWeightCodeDialog = WeightCheckResponse(null, null, null, true))
       is ResultCustom.Error ->
           emitUiState(showError = result.exception.message)
   }
}
