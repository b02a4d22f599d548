/*
 * Holds completed quantity and mete beside their overall totals for an install summary.
 */
package com.raltedor.mes.model.dto.response

data class EnclosureInstallSummary(
    val completedMete: Double,
    val completedQuantity: Int,
    val quantity: Int,
    val totalMete: Double
)
