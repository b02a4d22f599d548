/*
 * Pairs a required record id with an actual weight that may be null.
 */
package com.raltedor.mes.model.dto.request

data class WeightCheckDto(
    val actualWeight: Double?,
    val id: Long,
)
