/*
 * Sends the entered weight and the current cargo id to the repository, and reports the result
 * through the view model's UI state.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom

suspend fun StockViewModel.weightCheckUpdate(weightA: Double?) {
    when (val weightResult = stockRepository.weightCheck(weightA, typeModel.value!!.cargoId!!)) {
        is ResultCustom.Success -> weightResult.data.let {
            // The weight input is cleared on both success and error.
            weightActual.set("")
            emitUiState(showOverWeightCodeDialog = it)
        }
        is ResultCustom.Error -> {
            weightResult.let { weight ->
                weightActual.set("")
                emitUiState(showError = weight.exception.message)
            }
        }
    }
}
