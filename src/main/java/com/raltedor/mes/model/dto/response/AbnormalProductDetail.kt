/*
 * Holds one product's identity, project and area labels, material and size figures, weights and
 * quantity counters, plus an optional list of AbnormalProductProcess entries, as one immutable
 * value.
 */
package com.raltedor.mes.model.dto.response

/**
 * As a data class, equality and copy use every field. Nullable fields such as processList and
 * outboundQuantity can be absent, which is not the same as empty or zero.
 */
data class AbnormalProductDetail(
    val area: Int,
    val areaName: String,
    val assignQuantity: Int,
    val color: String?,
    val drawingNumber: String?,
    val effectiveWidth: Double?,
    val grossWeight: Double?,
    val id: Long,
    val length: Double?,
    val material: String,
    val monomerName: String,
    val name: String,
    val netWeight: Double,
    val outboundQuantity: Int?,
    val plateType: String,
    val processList: List<AbnormalProductProcess>?,
    val producedQuantity: Int,
    val projectShortName: String,
    val quantity: Int,
    val reusedHandleQuantity: Int,
    val reusedQuantity: Int,
    val scrappedQuantity: Int,
    val serialNumber: String,
    val specification: String,
    val structureTypeId: Long,
    val thickness: Double?,
    val unassignQuantity: Int
)
