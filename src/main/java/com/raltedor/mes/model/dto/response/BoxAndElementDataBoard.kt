/*
 * Immutable response record for one box or element: dimensions, weights, assigned, completed and
 * total quantities, a numeric status and its nested process entries.
 */
package com.raltedor.mes.model.dto.response

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties, including the process
 * list.
 */
data class BoxAndElementDataBoard(
    val assignQuantity: Int,
    val completedQuantity: Int,
    val drawingNumber: String,
    val grossWeight: Double,
    val height: Double,
    val id: Long,
    val length: Double,
    val name: String,
    val netWeight: Double,
    val process: List<ProcessInBoxBoxAndElementDataBoard>,
    val quantity: Int,
    val serialNumber: String,
    val status: Int,
    val width: Double
)
