/*
 * Carries one inspection item's details as one immutable record: its quantities, status and
 * inspection type, its area, monomer, process, project and task identifiers, the plate's
 * dimensions, and the next process, which may be null.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only pushQuantity is a var and can be changed after construction; since data-class equals and
 * hashCode cover it, changing it changes equality and hashing.
 */
data class ExamineItemEnclosure(
    val inspectionAmount: Int,
    val inspectedQuantity: Int,
    val amount: Int,
    val status: Int,
    val areaDivisionId: Long,
    val areaName: String,
    val assignQuantity: Int,
    val quantity: Int,
    val color: String,
    val effectiveWidth: Double,
    val excessAmount: Int,
    val length: Double,
    val monomerId: Long,
    val monomerName: String,
    val name: String,
    val nextProcessId: Long?,
    val nextProcessName: String?,
    val plateType: String,
    val processId: Long,
    val processName: String,
    val productId: Long,
    val projectId: Long,
    val projectName: String,
    val contractNo: String,
    val serialNumber: String,
    val taskId: Long,
    val thickness: Double,
    val produceTeamId: Long,
    val inspectionType: Int,
    val userName: String,
    var pushQuantity: Int,
    val productionLineName: String
) {

}
