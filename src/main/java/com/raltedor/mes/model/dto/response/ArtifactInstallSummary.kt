/*
 * Pairs completed and total quantity and mete for artifact installation in one immutable value.
 */
package com.raltedor.mes.model.dto.response

data class ArtifactInstallSummary(
    val completedMete: Double,
    val completedQuantity: Int,
    val quantity: Int,
    val totalMete: Double
)
