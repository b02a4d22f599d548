package com.raltedor.mes.model.dto.response

/**
 * Response model for one inspection item. Every property is val except pushQuantity, which is var,
 * so that count can be updated in place after construction. Only material, name, nextProcessId and
 * nextProcessName are nullable; the rest must be present.
 */
data class ExamineItemStructure(
    val inspectionType: Int,//检验类型
    val inspectionAmount: Int,//检验数量
    val quantity: Int,//数量
    val amount: Int,
    val status: Int,//状态
    val areaDivisionId: Long,//区域ID
    val areaName: String,//区域名称
    val assignQuantity: Int,//分派数量
    val inspectedQuantity: Int,//已检数量
    val excessAmount: Int,
    val material: String?,//材料
    val monomerId: Long,//所属单体
    val monomerName: String,//所属单体
    val name: String?,//产品名称
    val nextProcessId: Long?,//下道工序
    val nextProcessName: String?,//下道工序名称
    val processId: Long,//工序
    val processName: String,//工序名称
    val productId: Long,//产品
    val projectId: Long,//所属项目
    val projectName: String,//所属项目
    val contractNo: String,//合同编号
    val serialNumber: String,//流水号
    val specification: String,//规格型号
    val taskId: Long,//工单任务
    val produceTeamId: Long,
    val userName: String,
    var pushQuantity: Int,//推送数量
    val productionLineName: String
)
