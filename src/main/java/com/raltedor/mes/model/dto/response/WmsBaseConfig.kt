/*
 * Response data class grouping error tolerances, integer method and tax codes, and a nested
 * measurement unit config.
 */
package com.raltedor.mes.model.dto.response

data class WmsBaseConfig(
    val errorPercentage: Double,
    val errorValue: Double,
    val fillAmountMethod: Int,
    val fillFactoryMethod: Int,
    val id: Int,
    val measurementUnit: MeasurementUnitConfig,
    val meteredMethod: Int,
    val taxType: Int
)
