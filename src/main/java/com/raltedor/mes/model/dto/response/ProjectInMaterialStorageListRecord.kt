/*
 * Identifies a project in one material storage list record by id, contract number and names.
 */
package com.raltedor.mes.model.dto.response

data class ProjectInMaterialStorageListRecord(
    val contractNo: String,
    val id: Int,
    val name: String,
    val shortName: String
)
