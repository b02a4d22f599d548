/*
 * Same fields as the install summary, but never equal to one, since data-class equality checks
 * type.
 */
package com.raltedor.mes.model.dto.response

data class ArtifactWareHouseSummary(
    val completedMete: Double,
    val completedQuantity: Int,
    val quantity: Int,
    val totalMete: Double
)
