/*
 * Pairs a name and factory name with a total quantity and weight.
 */
package com.raltedor.mes.model.dto.response

data class ProductLineManufactureBar(
    val name: String,
    val factoryName:String,
    val totalQuantity:Int,
    val totalWeight:Double
)
