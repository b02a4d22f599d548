/*
 * Carries a structure's processing status with its Process list, quantity and completedQuantity;
 * weights, length and id are Int here, unlike StructureInformation.
 */
package com.raltedor.mes.model.dto.response

data class StructureProcessStatus(
    val drawingNumber: String,
    val grossWeight: Int,
    val id: Int,
    val length: Int,
    val material: String,
    val name: String,
    val netWeight: Int,
    val process: List<Process>,
    val quantity: Int,
    val completedQuantity: Int,
    val serialNumber: String,
    val specification: String,
    val status: Int
)
