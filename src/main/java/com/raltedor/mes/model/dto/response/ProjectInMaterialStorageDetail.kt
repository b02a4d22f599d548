/*
 * Identifies a project in a material storage detail by id, contract number and names.
 */
package com.raltedor.mes.model.dto.response

data class ProjectInMaterialStorageDetail(
    val contractNo: String,
    val id: Int,
    val name: String,
    val shortName: String
)
