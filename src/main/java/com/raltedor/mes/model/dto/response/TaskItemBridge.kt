/*
 * Flattens one task item into a single immutable response row that repeats the project, monomer,
 * area division, current process, next process and task identifiers and names beside the item's
 * amounts.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only the sequence, material, name, specification, the three dimensions and assistanceId may be
 * null; every other field must be supplied.
 */
data class TaskItemBridge(
    val amount: Int,
    val areaDivisionId: Long,
    val areaName: String,
    val assignQuantity: Int,
    val excessAmount: Int,
    val availableAmount: Int,
    val sequence: Int?,
    val material: String?,
    val monomerId: Long,
    val monomerName: String,
    val name: String?,
    val nextProcessId: Long,
    val nextProcessName: String,
    val processId: Long,
    val processName: String,
    val productId: Long,
    val projectId: Long,
    val projectName: String,
    val contractNo: String,
    val serialNumber: String,
    val specification: String?,
    val length: Double?,
    val width: Double?,
    val height: Double?,
    val taskId: Long,
    val status: Int,
    val assistanceId: Long?
)
