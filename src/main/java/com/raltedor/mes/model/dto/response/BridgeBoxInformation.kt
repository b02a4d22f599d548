/*
 * Holds one box record as an immutable value: dimensions, per-unit and total weights, quantity,
 * drawing number and remark, tied to a project, monomer and area.
 */
package com.raltedor.mes.model.dto.response

/**
 * areas is typed Any, so its shape is not checked here; every property is non-null.
 */
data class BridgeBoxInformation(
    val areas: Any,
    val drawingNumber: String,
    val grossWeight: Double,
    val height: Int,
    val id: Long,
    val length: Double,
    val name: String,
    val netWeight: Double,
    val area: AreaBaseInfo,
    val monomer: MonomerBaseInfo,
    val project: ProjectBaseInfo,
    val quantity: Int,
    val remark: String,
    val serialNumber: String,
    val totalGrossWeight: Double,
    val totalNetWeight: Double,
    val width: Int
)
