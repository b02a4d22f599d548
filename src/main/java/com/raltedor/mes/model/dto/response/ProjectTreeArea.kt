package com.raltedor.mes.model.dto.response

/**
 * 项目，第四级目录，区域
 */
data class ProjectTreeArea(
    val id: Long,
    val name: String,
    /**
     * 材质类型，可为空
     */
    val materialType: Int?,
    var status: Boolean = false
)
