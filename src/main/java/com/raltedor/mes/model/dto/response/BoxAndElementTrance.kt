/*
 * Immutable response record pairing a product's id, name, serial number and quantity with its
 * process trace list.
 */
package com.raltedor.mes.model.dto.response

data class BoxAndElementTrance(
    val name: String,
    val processTraceList: List<ProcessTrace>,
    val productId: Long,
    val quantity: Int,
    val serialNumber: String
)
