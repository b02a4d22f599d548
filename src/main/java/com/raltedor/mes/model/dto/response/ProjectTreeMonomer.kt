package com.raltedor.mes.model.dto.response

/**
 * 项目，第3级目录，单体
 */
data class ProjectTreeMonomer(
    val children: List<ProjectTreeArea>,
    val id: Long,
    val name: String,
    var status: Boolean = false
)
