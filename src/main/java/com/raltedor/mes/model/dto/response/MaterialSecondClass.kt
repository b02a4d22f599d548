/*
 * Immutable data holder that nests a list of MaterialThirdClass entries under an id and name.
 */
package com.raltedor.mes.model.dto.response

data class MaterialSecondClass(
    val children: List<MaterialThirdClass>,
    val id: Long,
    val name: String,
    val otherInfo: Any
)
