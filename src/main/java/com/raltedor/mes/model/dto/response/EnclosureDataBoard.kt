/*
 * Immutable board record holding dimensions, quantities, status and a nested list of process
 * entries.
 */
package com.raltedor.mes.model.dto.response

/**
 * Equality compares every field, including the process list element by element.
 */
data class EnclosureDataBoard(
    val assignQuantity: Int,
    val color: String,
    val completedQuantity: Int,
    val drawingNumber: String,
    val effectiveWidth: Double,
    val id: Long,
    val length: Double,
    val name: String,
    val plateType: String,
    val process: List<ProcessInEnclosureDataBoard>,
    val quantity: Int,
    val serialNumber: String,
    val status: Int,
    val thickness: Double
)
