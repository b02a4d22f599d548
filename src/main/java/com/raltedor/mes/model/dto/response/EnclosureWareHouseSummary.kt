/*
 * Same four completed-versus-total figures as the install summary, here for the warehouse.
 */
package com.raltedor.mes.model.dto.response

data class EnclosureWareHouseSummary(
    val completedMete: Double,
    val completedQuantity: Int,
    val quantity: Int,
    val totalMete: Double

)
