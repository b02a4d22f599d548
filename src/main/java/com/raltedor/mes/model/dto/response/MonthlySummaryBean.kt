/*
 * Pairs a month number with its Double summary value, both required.
 */
package com.raltedor.mes.model.dto.response

data class MonthlySummaryBean(
    val month:Int,
    val data:Double
)
