/*
 * Holds one product's identity, quantity and ordered list of process trace records as a single
 * immutable response value.
 */
package com.raltedor.mes.model.dto.response

data class StructureTrance(
    val material: String,
    val name: String,
    val processTraceList: List<ProcessTrace>,
    val productId: Long,
    val quantity: Int,
    val serialNumber: String
)
