/*
 * Wraps a single token string as an immutable response data class.
 */
package com.raltedor.mes.model.dto.response

data class Token (
		val token: String
)
