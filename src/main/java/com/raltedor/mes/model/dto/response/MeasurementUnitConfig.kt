package com.raltedor.mes.model.dto.response

// Property names match the numeric keys of the unit configuration
data class MeasurementUnitConfig (
    val `1`:String,
    val `2`:String,
    val `4`:String,
    val `8`:String,
)
