/*
 * Pairs an id with an inspection quantity and a quantity as one immutable value.
 */
package com.raltedor.mes.model.dto.response

data class ProcessInBoxBoxAndElementDataBoard(
    val id: Long,
    val inspectionQuantity: Int,
    val quantity: Int,
)
