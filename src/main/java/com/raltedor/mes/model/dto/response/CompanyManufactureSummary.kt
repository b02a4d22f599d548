package com.raltedor.mes.model.dto.response

/**
 * The company's output in one month of a year; totalWeight is in kg as the server sends it.
 */
data class CompanyManufactureSummary(
    val month: Int,
    val yearMonth: String,
    val totalQuantity: Int,
    var totalWeight: Double
)
