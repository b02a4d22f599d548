/*
 * Carries project display settings: a name display mode plus flags for showing contract number and
 * full name.
 */
package com.raltedor.mes.model.dto.response

data class ProjectConfig(
    /**
     * 项目名称显示模式
     */
    val projectNameShowMode: Int,
    /**
     * 合同号是否显示
     */
    val showContractNo: Boolean,
    /**
     * 项目全称是否显示
     */
    val showProjectFullName: Boolean
)
