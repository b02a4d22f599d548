/*
 * Holds a reduced view of a problem record; each property repeats a ProblemDetail property with
 * the same name and type.
 */
package com.raltedor.mes.model.dto.response

data class ProblemListItem(
    val createTime: Long,
    val departmentName: String,
    val description: String,
    val problemType: List<String>?,
    val endDate: Long,
    val id: Long,
    val productLineName: String,
    val projectName: String,
    val recordId: Long,
    val responsibleTeam: String,
    val sponsor: String,
    val status: Int,
)
