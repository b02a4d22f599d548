/*
 * Identifies a project in a material pool list by id, contract number and names.
 */
package com.raltedor.mes.model.dto.response

data class ProjectMaterialPoolListItem(
    val contractNo: String,
    val id: Int,
    val name: String,
    val shortName: String
)
