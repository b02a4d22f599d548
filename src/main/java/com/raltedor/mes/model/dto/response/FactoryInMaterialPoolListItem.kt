/*
 * Holds one response list item: identity, names, remark, tag color, sort value, enabled flag and
 * timestamps.
 */
package com.raltedor.mes.model.dto.response

/**
 * Being a data class, equality compares all nine fields.
 */
data class FactoryInMaterialPoolListItem(
    val createTime: Long,
    val enabled: Int,
    val id: Int,
    val name: String,
    val remark: String,
    val shortName: String,
    val sort: Int,
    val tagColor: String,
    val updateTime: Long
)
