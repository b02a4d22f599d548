/*
 * Stores the server's freezable amount on the view model and emits it for display, scaled by input
 * type.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.model.dto.response.MaterialPoolFreezable
import com.raltedor.mes.model.type.MaterialOutBoundInputType
import com.raltedor.mes.utils.DecimalUtil

class MaterialPoolFreezableApplier(
    private val freezable: MaterialPoolFreezable,
    private val inputType: MaterialOutBoundInputType,
    private val model: MaterialStockOutViewModel
) {
    fun update() {
        // The raw server value is kept unscaled for both input types.
        model.freezableAmountFroServer = freezable.freezableAmount
        val freezableAmount: Double
        // Quantity input shows the server amount unchanged.
        if (inputType == MaterialOutBoundInputType.BY_QUANTITY) {
            model.emitMaterialPoolModel(freezableAmount = freezable.freezableAmount,)
        } else {
            // Server amount is divided by 1000 and kept to at most three decimals
            freezableAmount =
                DecimalUtil.getNoMoreThanThreeDigits((freezable.freezableAmount.toDouble())/1000).toDouble()

            // For example, a server amount of 2500 is emitted as 2.5.
            model.emitMaterialPoolModel(freezableAmount = freezableAmount,)
        }
    }
}
