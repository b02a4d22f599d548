/*
 * Holds one bridge-task record as an immutable value: ids and names for area, monomer, process and
 * project, plus product id, material, dimensions, quantity and pass flag.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only the team user's name and id may be null; every other property has no default and must be
 * given.
 */
data class RecordBridgeTask(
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
    val specification: String,
    val width: Double,
    val height: Double,
    val length: Double,
)
