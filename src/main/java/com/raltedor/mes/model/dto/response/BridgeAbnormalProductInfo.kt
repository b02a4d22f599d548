/*
 * Holds one abnormal product record that pairs an origin component with a target component, along
 * with a required reused list and optional scan and target-task lists.
 */
package com.raltedor.mes.model.dto.response

data class BridgeAbnormalProductInfo(
    val hasScanList: ArrayList<AbnormalProductHasScan>?,
    val id: Long,
    val type: Int,
    val changeListSerialNumber: String,
    val contractNo: String,
    val originComponent: BridgeAbnormalProductDetail,
    val reusedList: List<AbnormalProductReused>,
    val targetComponent: BridgeAbnormalProductDetail,
    val targetTaskList: List<AbnormalProductTargetTask>?
)
