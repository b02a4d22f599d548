/*
 * Identifies a project within a material order list by id, contract number, name and short name.
 */
package com.raltedor.mes.model.dto.response

data class ProjectInMaterialOrderListItem(
    /**
     * 合同号
     */
    val contractNo: String,
    val id: Int,
    /**
     * 项目名称
     */
    val name: String,
    /**
     * 项目简称
     */
    val shortName: String
)
