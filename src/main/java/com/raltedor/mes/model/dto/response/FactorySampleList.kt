/*
 * Pairs an id and name with a nested list of production lines.
 */
package com.raltedor.mes.model.dto.response

data class FactorySampleList(
    val id: Long,
    val name: String,
    val productionLines: List<ProductionLineInFactory>
)
