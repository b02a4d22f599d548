/*
 * Immutable holder for four project values, with value-based equality and copying.
 */
package com.raltedor.mes.model.dto.response

data class MaterialPoolProjectInfo(
    val contractNo: String,
    val id: Long,
    val name: String,
    val shortName: String
)
