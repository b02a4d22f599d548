/*
 * Immutable response totals: completed against overall quantity as integers, and completed against
 * total mete as doubles.
 */
package com.raltedor.mes.model.dto.response

data class BoxInstallSummary(
    val completedMete: Double,
    val completedQuantity: Int,
    val quantity: Int,
    val totalMete: Double
)
