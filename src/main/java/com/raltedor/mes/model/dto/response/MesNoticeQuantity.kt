package com.raltedor.mes.model.dto.response

/**
 * Each count is a non-null Int, so every category always has a value.
 */
data class MesNoticeQuantity(
    val artifactInspectionNumber:Int,//: 构件提货创建公告
    val artifactManufactureNumber:Int,//: 构件提货生产公告
    val cargoListNumber:Int,//: 货车信息创建公告
    val enclosureInspectionNumber:Int,//: 围护构件提货创建公告
    val enclosureManufactureNumber:Int,//: 围护构件提货生产公告
    val machinePartInspectionNumber:Int,//: 机器零件提货创建公告
    val machinePartManufactureNumber:Int,//机器零件提货生产公告
    val problemNumber:Int,//待处理问题
    val auditNumber:Int//待审批公告
)
