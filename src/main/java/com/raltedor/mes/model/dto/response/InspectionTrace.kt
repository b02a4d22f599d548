/*
 * Records one check: when, how many, whether it passed, and who.
 */
package com.raltedor.mes.model.dto.response

data class InspectionTrace(
    val createTime: Long,
    val quantity: Int,
    val isPassed: Boolean,
    val userName: String
)
