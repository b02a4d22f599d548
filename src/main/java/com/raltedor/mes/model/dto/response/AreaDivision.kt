/*
 * Holds one area division record as an immutable value with generated equality, copy and toString.
 */
package com.raltedor.mes.model.dto.response

/**
 * Every field is non-null, so each must be supplied.
 */
data class AreaDivision(
    val axis: String,
    val createTime: Long,
    val id: Long,
    val materialType: Int,
    val monomerId: Long,
    val name: String,
    val remark: String,
    val sort: Int,
    val type: Int,
    val updateTime: Long
)
