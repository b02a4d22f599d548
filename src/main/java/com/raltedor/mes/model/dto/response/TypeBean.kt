package com.raltedor.mes.model.dto.response

/**
 * One message on the notice topic: type is "notice", "ping" or "pong"; for a notice, message is
 * the NoticeResponseVO as a JSON string.
 */
data class TypeBean(
    val type: String?,
    val message: String?
)
