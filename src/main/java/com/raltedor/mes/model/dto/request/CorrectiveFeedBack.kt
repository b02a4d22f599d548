package com.raltedor.mes.model.dto.request

/**
 * 处置反馈请求
 */
data class CorrectiveFeedBack(
    val refuseReason: String,
    val id: Long
)
