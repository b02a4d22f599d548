/*
 * Holds one response record: name, short name, remark, tag color, sort order, enabled flag and
 * timestamps.
 */
package com.raltedor.mes.model.dto.response

data class FactoryInMaterialStorageDetail(
    val createTime: Long,
    val enabled: Int,
    val id: Long,
    val name: String,
    val remark: String,
    val shortName: String,
    val sort: Int,
    val tagColor: String,
    val updateTime: Long
)
