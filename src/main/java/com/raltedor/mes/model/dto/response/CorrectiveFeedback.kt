/*
 * Immutable value: feedback content, Long creation time, file path list, refusal reason.
 */
package com.raltedor.mes.model.dto.response

data class CorrectiveFeedback(
    val id: Long,
    val content: String,
    val createTime: Long,
    val filePath: List<String>,
    val refuseReason: String,
)
