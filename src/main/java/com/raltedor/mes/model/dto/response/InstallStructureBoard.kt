/*
 * Immutable response record for one structure item, holding identifiers, drawing and material
 * text, weights, length, a raw Int status and separate counts for each handling stage.
 */
package com.raltedor.mes.model.dto.response

/**
 * Data class, so equality, hashing and copy all cover every listed field.
 */
data class InstallStructureBoard(
    val areaId: Long,
    val assignQuantity: Int,
    val drawingNumber: String,
    val grossWeight: Double,
    val id: Long,
    val inboundQuantity: Int,
    val installationQuantity: Int,
    val receiptQuantity: Int,
    val length: Double,
    val material: String,
    val name: String,
    val netWeight: Double,
    val outboundQuantity: Int,
    val quantity: Int,
    val serialNumber: String,
    val specification: String,
    val status: Int
)
