/*
 * Holds the same four totals as BoxInstallSummary but is a separate data class, so instances of
 * the two never compare equal.
 */
package com.raltedor.mes.model.dto.response

data class BoxWareHouseSummary(
    val completedMete: Double,
    val completedQuantity: Int,
    val quantity: Int,
    val totalMete: Double
)
