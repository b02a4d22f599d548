/*
 * Carries the full detail of one problem record as an immutable value, nesting corrective feedback
 * and carbon copy lists.
 */
package com.raltedor.mes.model.dto.response

/**
 * problemType is the only nullable property, so a missing value stays distinct from an empty list.
 */
data class ProblemDetail(
    val correctiveFeedback: List<CorrectiveFeedback>,
    val createTime: Long,
    val departmentName: String,
    val description: String,
    val endDate: Long,
    val filePath: List<String>,
    val carbonCopy: List<CarbonCopyInProblem>,
    val id: Long,
    val productType: Int,
    val processName: String,
    val productLineName: String,
    val productName: String,
    val productSerialNumber: String,
    val projectName: String,
    val problemType: List<String>?,
    val recordId: Long,
    val responsibleTeam: String,
    val responsibleIds: List<Long>,
    val sponsorIds: List<Long>,
    val sponsor: String,
    val status: Int,
    val quantity: Int,
)
