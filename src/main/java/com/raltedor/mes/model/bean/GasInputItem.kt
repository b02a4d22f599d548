/*
 * Links a third-class material record to mutable volume, price and check figures; both prices may
 * be null.
 */
package com.raltedor.mes.model.bean

import com.raltedor.mes.model.dto.response.MaterialThirdClassInfo

data class GasInputItem(
        val gasInfo: MaterialThirdClassInfo,
        var volume: Double,
        var purchasePrice: Double?,
        var totalPrice: Double?,
        var checkNetValue: Double,
        var checkTotal: Double
)
