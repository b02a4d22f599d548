package com.raltedor.mes.model.dto.response

/**
 * 物料池工厂信息
 */
data class MaterialPoolFactoryInfo(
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
