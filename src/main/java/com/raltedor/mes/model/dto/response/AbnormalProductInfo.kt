package com.raltedor.mes.model.dto.response

/**
 * 异常产品信息 数据类
 * @param hasScanList ArrayList<AbnormalProductHasScan>? 是否扫描到此组件列表
 * @param id Long id
 * @param type Int 此异常的原因
 * @param changeListSerialNumber String 变更单号
 * @param contractNo String 合同号
 * @param originComponent AbnormalProductDetail 产品信息
 * @param reusedList List<AbnormalProductReused> 复用信息
 * @param targetComponent 变更成的新组件
 * @param targetTaskList List<AbnormalProductTargetTask>? 目标任务列表
 */
data class AbnormalProductInfo(
    val hasScanList: ArrayList<AbnormalProductHasScan>?,
    val id: Long,
    val type: Int,
    val changeListSerialNumber: String,
    val contractNo: String,
    val originComponent: AbnormalProductDetail,
    val reusedList: List<AbnormalProductReused>,
    val targetComponent: AbnormalProductDetail,
    val targetTaskList: List<AbnormalProductTargetTask>?
)
