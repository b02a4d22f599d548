package com.raltedor.mes.model.dto.response

/**
 * 合格数据进度看板 - 围护工程
 *
 */
data class ProcessInProcessStatus(
    val id: Int,
    val inspectionQuantity: Int,
    val quantity: Int
)
