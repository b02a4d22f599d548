/*
 * Pairs a third-level class's id and name with its other info.
 */
package com.raltedor.mes.model.dto.response

data class MaterialThirdClass(
    val id: Long,
    val name: String,
    val otherInfo: MaterialThirdClassOtherInfo
)
