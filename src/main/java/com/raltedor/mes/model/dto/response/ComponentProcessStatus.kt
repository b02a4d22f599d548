/*
 * Pairs one component's dimensions and weights with its list of ProcessInComponentStatus entries.
 */
package com.raltedor.mes.model.dto.response

/**
 * Every property is non-null, though the processes list may be empty.
 */
data class ComponentProcessStatus(
    val drawingNumber: String,
    val grossWeight: Double,
    val id: Long,
    val length: Double,
    val material: String,
    val netWeight: Double,
    val processes: List<ProcessInComponentStatus>,
    val quantity: Int,
    val serialNumber: String,
    val specification: String,
    val status: Int,
)
