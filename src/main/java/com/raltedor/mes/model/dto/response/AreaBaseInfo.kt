/*
 * Pairs an area's numeric id with its name as a read-only value.
 */
package com.raltedor.mes.model.dto.response

data class AreaBaseInfo(
    val id: Long,
    val name: String
)
