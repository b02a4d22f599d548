/*
 * Holds one structure row for a list response: identity, dimensions and weights, quantity
 * counters, a matched flag and a status code, with no logic of its own.
 */
package com.raltedor.mes.model.dto.response

/**
 * Every property is a non-null val, so instances are immutable and equality, hashing and copy()
 * compare all fields.
 */
data class StructureInfoInList(
    val area: Double,
    val createTime: Long,
    val drawingNumber: String,
    val grossWeight: Double,
    val id: Long,
    val length: Double,
    val matched: Boolean,
    val material: String,
    val name: String,
    val netWeight: Double,
    val outboundQuantity: Int,
    val producedQuantity: Int,
    val quantity: Int,
    val remark: String,
    val reuseIngQuantity: Int,
    val scrappedQuantity: Int,
    val serialNumber: String,
    val specification: String,
    val status: Int,
)
