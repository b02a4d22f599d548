package com.raltedor.mes.model.dto.response

/**
 * Response row for a structure data board, combining the structure's counts, weights and
 * dimensions with its process list; every field is non-null, so the JSON source must supply each
 * one.
 */
data class StructureDataBoard(
    /** 指派数量 */
    val assignQuantity: Int,
    /** 已完成数量 */
    val completedQuantity: Int,
    /** 图号 */
    val drawingNumber: String,
    /** 毛重 */
    val grossWeight: Double,
    /** 主键ID */
    val id: Long,
    /** 长度 */
    val length: Double,
    /** 材质 */
    val material: String,
    /** 结构件名称 */
    val name: String,
    /** 净重 */
    val netWeight: Double,
    /** 工序列表 */
    val process: List<ProcessInStructureDataBoard>,
    /** 数量 */
    val quantity: Int,
    /** 结构件序列号 */
    val serialNumber: String,
    /** 规格 */
    val specification: String,
    /** 状态 */
    val status: Int,
)
