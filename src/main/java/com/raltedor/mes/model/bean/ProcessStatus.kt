package com.raltedor.mes.model.bean

/**
 * 工序状态数据类
 *
 * 用于表示单个生产工序的各种加工数量状态。
 *
 * @property id 工序唯一标识ID
 * @property processName 工序名称
 * @property totalQuantity 工序总进度，该工序要处理的产品总数
 * @property firstInspectionQuantity 首检合格数量，通过首检的产品数量
 * @property secondInspectionQuantity 巡检合格数量，通过巡检的产品数量
 * @property manufactureQuantity 制造完成数量，已完成该工序加工的产品数量
 */
data class ProcessStatus(
    val id: Long,
    val processName: String,
    val totalQuantity: Int,           // 工序总进度
    val firstInspectionQuantity: Int,  // 首检合格数量
    val secondInspectionQuantity: Int, // 巡检合格数量
    val manufactureQuantity: Int       // 制造完成数量
)
