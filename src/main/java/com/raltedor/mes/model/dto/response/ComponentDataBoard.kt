/*
 * Holds one component's counts, weights, dimensions and process list, each field non-null.
 */
package com.raltedor.mes.model.dto.response

/**
 * status is a raw Int; no meaning is attached here.
 */
data class ComponentDataBoard(
    val assignQuantity: Int,
    val completedQuantity: Int,
    val drawingNumber: String,
    val grossWeight: Double,
    val id: Long,
    val length: Double,
    val material: String,
    val netWeight: Double,
    val process: List<ProcessInComponentDataBoard>,
    val quantity: Int,
    val serialNumber: String,
    val specification: String,
    val status: Int
)
