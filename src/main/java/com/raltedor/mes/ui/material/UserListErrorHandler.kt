/*
 * Shows a failed user list result's exception message as UI error state; a result that is not an
 * Error throws.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom

class UserListErrorHandler(private val model: MaterialStockOutViewModel, private val result: ResultCustom<*>) {
    fun run(){
        model.emitUiState(
            showError = (result as ResultCustom.Error).exception.message
        )
    }
}
