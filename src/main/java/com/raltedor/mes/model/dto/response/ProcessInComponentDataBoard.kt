package com.raltedor.mes.model.dto.response

/**
 *
 * 合格数据看板 - 构件
 *
 */
data class ProcessInComponentDataBoard(
    val firstInspectionQuantity: Int,
    val id: Long,
    val quantity: Int,
    val secondInspectionQuantity: Int
)
