/*
 * Holds one response record with name, remark, sort order, enabled flag and timestamps.
 */
package com.raltedor.mes.model.dto.response

data class FactoryInformation(
    val createTime: Long,
    val enabled: Int,
    val id: Long,
    val name: String,
    val remark: String,
    val sort: Int,
    val updateTime: Long
)
