/*
 * Immutable response record for one item, joining its project, monomer, area division, process and
 * product identifiers with a quantity and pass flag.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only teamUserName and teamUserId are nullable, so a record may lack a team user while every
 * other field is required.
 */
data class RecordStructureWithC(
    val areaDivisionId: Long,
    val areaName: String,
    val createTime: Long,
    val material: String,
    val monomerId: Long,
    val monomerName: String,
    val name: String,
    val teamUserName: String?,
    val teamUserId: Int?,
    val processId: Long,
    val processName: String,
    val productId: Long,
    val projectId: Long,
    val projectName: String,
    val quantity: Int,
    val isPassed: Boolean,
    val serialNumber: String,
    val specification: String
)
