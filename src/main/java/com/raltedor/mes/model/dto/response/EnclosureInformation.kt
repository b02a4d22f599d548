/*
 * Carries one enclosure record in a response: ids and names for project, monomer and area
 * division, plate dimensions and totals, status codes, and timestamps.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only shortName and contractNo accept null; data-class equality compares every field, including
 * updateTime.
 */
data class EnclosureInformation(
    val areaDivisionId: Long,
    val areaDivisionName: String,
    val color: String,
    val createTime: Long,
    val drawingNumber: String,
    val effectiveWidth: Double,
    val id: Long,
    val importStatus: Int,
    val lastStatus: Int,
    val length: Double,
    val monomerId: Long,
    val monomerName: String,
    val name: String,
    val plateType: String,
    val projectId: Long,
    val projectName: String,
    val shortName: String?,
    val contractNo: String?,
    val quantity: Int,
    val remark: String,
    val serialNumber: String,
    val status: Int,
    val thickness: Double,
    val totalArea: Double,
    val totalLength: Double,
    val updateTime: Long
)
