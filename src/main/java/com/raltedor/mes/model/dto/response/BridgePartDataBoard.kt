package com.raltedor.mes.model.dto.response

/**
 * Per-part board row; grossWeight covers all processes while netWeight is the single-piece weight,
 * so they are not directly comparable.
 */
data class BridgePartDataBoard(
    val assignQuantity: Int,//已分配
    val completedQuantity: Int,//已完工
    val drawingNumber: String,//图号
    val grossWeight: Double,//工序所有总重量
    val id: Long,
    val length: Double,//长度
    val material: String,//材质
    val netWeight: Double,//单重
    val process: List<ProcessInBridgePartDataBoard>,
    val quantity: Int,//数量
    val serialNumber: String,//序号
    val specification: String,//规格
    val status: Int
)
