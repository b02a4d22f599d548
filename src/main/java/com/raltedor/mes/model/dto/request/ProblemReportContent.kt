/*
 * Holds a description, an end date kept as text, a list of trouble-type strings, and lists of
 * picture and user IDs.
 */
package com.raltedor.mes.model.dto.request

data class ProblemReportContent(
    val description: String,
    val endDate: String,
    val qualityTroubleType: ArrayList<String>,
    val picIds: List<Long>,
    val userIds: List<Long>
)
