/*
 * Summarizes a project in a list by id, names, status and creation time.
 */
package com.raltedor.mes.model.dto.response

data class ProjectListSampleItem(
    val createTime: Long,
    val id: Long,
    val name: String,
    val shortName: String,
    val status: Int,
)
