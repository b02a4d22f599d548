package com.raltedor.mes.model.dto.response

/**
 * 项目，第2级目录，项目
 */
data class ProjectTreeProject(
    val children: List<ProjectTreeMonomer>,
    /**
     * 项目 id
     */
    val id: Long,
    //项目名称
    val name: String,
    //合同编号
    val contractNo: String,
    /**
     * 模型类型
     */
    var modelType: Int,
    var status: Boolean = false
)
