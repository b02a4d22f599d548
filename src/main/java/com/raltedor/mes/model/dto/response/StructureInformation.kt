/*
 * Holds one structure record as an immutable data class, with values for its project, monomer,
 * area division, weights, quantities and several status codes; the compiler generates equals,
 * hashCode, toString and copy from all of them.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only shortName and contractNo may be null, so every other property needs a non-null value, and
 * equality compares all 33 properties.
 */
data class StructureInformation(
    val abnormal: Int,
    val area: Double,
    val areaDivisionId: Long,
    val areaDivisionName: String,
    val artifactStatus: Int,
    val createTime: Long,
    val drawingNumber: String,
    val grossWeight: Double,
    val id: Long,
    val importStatus: Int,
    val lastStatus: Int,
    val length: Double,
    val matched: Boolean,
    val material: String,
    val monomerId: Long,
    val monomerName: String,
    val name: String,
    val netWeight: Double,
    val projectId: Long,
    val projectName: String,
    val shortName: String?,
    val contractNo: String?,
    val quantity: Int,
    val remark: String,
    val serialNumber: String,
    val specification: String,
    val status: Int,
    val structureTypeId: Long,
    val taskAssignStatus: Int,
    val taskProcessStatus: Int,
    val totalGrossWeight: Double,
    val totalNetWeight: Double,
    val unAssignQuantity: Int
)
