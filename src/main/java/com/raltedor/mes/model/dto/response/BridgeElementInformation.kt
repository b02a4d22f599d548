package com.raltedor.mes.model.dto.response

/**
 * A bridge element (杆件) as the server describes it; the same shape as BridgeBoxInformation.
 */
data class BridgeElementInformation(
    val drawingNumber: String,
    val grossWeight: Double,
    val height: Int,
    val id: Long,
    val length: Double,
    val name: String,
    val area: AreaBaseInfo,
    val monomer: MonomerBaseInfo,
    val project: ProjectBaseInfo,
    val quantity: Int,
    val remark: String,
    val serialNumber: String,
    val totalGrossWeight: Double,
    val width: Int
)
