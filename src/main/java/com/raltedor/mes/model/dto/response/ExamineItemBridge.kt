/*
 * Holds one inspection item's counts together with the project, monomer, area, process, task and
 * product it belongs to; only pushQuantity can change after construction, and material, name, next
 * process and dimensions may be null.
 */
package com.raltedor.mes.model.dto.response

/**
 * As a data class, equals and hashCode cover every field including pushQuantity, so changing
 * pushQuantity changes the item's hash code.
 */
data class ExamineItemBridge(
    val inspectionType: Int,
    val inspectionAmount: Int,
    val quantity: Int,
    val amount: Int,
    val status: Int,
    val areaDivisionId: Long,
    val areaName: String,
    val assignQuantity: Int,
    val inspectedQuantity: Int,
    val excessAmount: Int,
    val material: String?,
    val monomerId: Long,
    val monomerName: String,
    val name: String?,     //构件编号
    val nextProcessId: Long?,
    val nextProcessName: String?,
    val processId: Long,
    val processName: String,
    val productId: Long,
    val projectId: Long,
    val projectName: String,
    val contractNo: String,
    val serialNumber: String,  // 序列号编号
    val specification: String, //构件型号
    val length: Double?,
    val width: Double?,
    val height: Double?,
    val taskId: Long,
    val produceTeamId: Long,
    val userName: String,
    var pushQuantity: Int, //要推送的数量，自己设置
    val productionLineName: String,
)
