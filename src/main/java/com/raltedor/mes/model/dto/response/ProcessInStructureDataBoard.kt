package com.raltedor.mes.model.dto.response

/**
 * 合格数据看板 - 钢构工程
 * 
 */
data class ProcessInStructureDataBoard(
    val id: Long,
    val inspectionQuantity: Int,
    val quantity: Int
)
