/*
 * Holds one component's read-only record as a Kotlin data class, so equality, hashing and copy
 * come from its constructor properties.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only shortName and contractNo accept null; every other property must be given non-null, and all
 * are val, so changes go through copy.
 */
data class ComponentInformation(
    val areaDivisionId: Long,
    val areaDivisionName: String,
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
    val totalGrossWeight: Double,
    val totalNetWeight: Double,
    val updateTime: Long,
)
