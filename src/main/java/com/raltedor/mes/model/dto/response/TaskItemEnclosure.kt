/*
 * Holds one task item's data as an immutable value, with equality, hashing, toString and copy
 * generated from every constructor property.
 */
package com.raltedor.mes.model.dto.response

/**
 * Every property is non-null except assistanceId, so a caller must supply all other values,
 * strings included, to build one.
 */
data class TaskItemEnclosure(
    val amount: Int,
    val areaDivisionId: Long,
    val areaName: String,
    val assignQuantity: Int,
    val color: String,
    val status: Int,
    val effectiveWidth: Double,
    val excessAmount: Int,
    val length: Double,
    val monomerId: Long,
    val monomerName: String,
    val name: String,
    val nextProcessId: Long,
    val nextProcessName: String,
    val plateType: String,
    val processId: Long,
    val processName: String,
    val productId: Long,
    val projectId: Long,
    val projectName: String,
    val contractNo:String,
    val serialNumber: String,
    val taskId: Long,
    val thickness: Double,
    val assistanceId: Long?,
)
