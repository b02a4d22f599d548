/*
 * Holds one enclosure-plate record as an immutable value, tying area, monomer, process, product
 * and project to colour, plate type, thickness, effective width, length and quantity.
 */
package com.raltedor.mes.model.dto.response

/**
 * Data-class equality and copy cover all twenty-one properties; only teamUserName and teamUserId
 * accept null.
 */
data class RecordEnclosure(
    val areaDivisionId: Long,
    val areaName: String,
    val color: String,
    val createTime: Long,
    val effectiveWidth: Double,
    val length: Double,
    val monomerId: Long,
    val monomerName: String,
    val name: String,
    val teamUserName: String?,
    val teamUserId: Int?,
    val plateType: String,
    val processId: Long,
    val processName: String,
    val productId: Long,
    val projectId: Long,
    val projectName: String,
    val quantity: Int,
    val isPassed: Boolean,
    val serialNumber: String,
    val thickness: Double,
)
