package com.raltedor.mes.model.dto.response

/**
 * 合格数据进度看板 - 构件
 */
data class ProcessInComponentStatus(
    val firstInspectionQuantity: Int,
    val id: Int,
    val quantity: Int,
    val secondInspectionQuantity: Int
)
