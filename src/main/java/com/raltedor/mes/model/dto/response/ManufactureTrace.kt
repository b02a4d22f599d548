/*
 * Records a quantity with a user name and Long creation time.
 */
package com.raltedor.mes.model.dto.response

/**
 * All three fields are non-null and fixed once built.
 */
data class ManufactureTrace(
    val createTime: Long,
    val quantity: Int,
    val userName: String
)
