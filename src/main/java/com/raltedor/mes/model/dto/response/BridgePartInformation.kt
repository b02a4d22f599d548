/*
 * Holds one bridge part record as an immutable value: its area, monomer and project info, drawing
 * and serial numbers, weights, length, quantity, and integer status codes.
 */
package com.raltedor.mes.model.dto.response

/**
 * Of the twenty-two fields only matched is nullable, so callers must handle its absence; equals
 * and copy cover every field.
 */
data class BridgePartInformation(
    val area: AreaBaseInfo,
    val monomer: MonomerBaseInfo,
    val project: ProjectBaseInfo,
    val createTime: Long,
    val drawingNumber: String,
    val grossWeight: Double,
    val id: Long,
    val importStatus: Int,
    val lastStatus: Int,
    val length: Double,
    val matched: Boolean?,
    val material: String,
    val netWeight: Double,
    val quantity: Int,
    val remark: String,
    val serialNumber: String,
    val shearType: Int,
    val specification: String,
    val status: Int,
    val totalGrossWeight: Double,
    val totalNetWeight: Double,
    val updateTime: Long
)
