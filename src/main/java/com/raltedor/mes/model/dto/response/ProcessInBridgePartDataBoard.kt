package com.raltedor.mes.model.dto.response

/**
 * 合格数据看板 - 桥梁加工件
 *
 */
data class ProcessInBridgePartDataBoard(
    val firstInspectionQuantity: Int,
    val id: Long,
    val quantity: Int,
    val secondInspectionQuantity: Int
)
