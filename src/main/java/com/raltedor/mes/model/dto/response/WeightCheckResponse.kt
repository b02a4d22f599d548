/*
 * Check result in which only isPass is required, while id, phone and name may be null.
 */
package com.raltedor.mes.model.dto.response

data class WeightCheckResponse(
    val id: Long?,
    val phone: String?,
    val name: String?,
    val isPass: Boolean
)
