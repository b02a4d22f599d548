package com.raltedor.mes.model.dto.response

/**
 * 合格数据看板 - 围护工程
 *
 */
data class ProcessInEnclosureDataBoard(
    val id: Long,
    val inspectionQuantity: Int,
    val quantity: Int
)
