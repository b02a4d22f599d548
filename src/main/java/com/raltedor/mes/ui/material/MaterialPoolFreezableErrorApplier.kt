/*
 * Passes the given message, which may be null, to the view model as the UI error.
 */
package com.raltedor.mes.ui.material

class MaterialPoolFreezableErrorApplier(
    private val message: String?,
    private val model: MaterialStockOutViewModel
) {
    fun update() {
        model.emitUiState(showError = message)
    }
}
