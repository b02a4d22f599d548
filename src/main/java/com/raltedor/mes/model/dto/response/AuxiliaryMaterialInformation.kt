/*
 * Carries one auxiliary material record as an immutable value, flattening its project, monomer,
 * area division and first, second and third levels into id and name pairs.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only shortName and contractNo accept null, so every other field must be supplied when
 * constructing one.
 */
data class AuxiliaryMaterialInformation(
    val areaDivisionId: Int,
    val areaDivisionName: String,
    val auxiliaryMaterialType: Int,
    val color: String,
    val createTime: Long,
    val firstId: Long,
    val firstName: String,
    val id: Long,
    val lastStatus: Int,
    val monomerId: Long,
    val monomerName: String,
    val projectId: Long,
    val projectName: String,
    val shortName: String?,
    val contractNo: String?,
    val quantity: Int,
    val remark: String,
    val secondId: Long,
    val secondName: String,
    val serialNumber: String,
    val specification: String,
    val status: Int,
    val thickness: Double,
    val thirdId: Long,
    val thirdName: String,
    val unitValue: Int,
    val updateTime: Long
)
