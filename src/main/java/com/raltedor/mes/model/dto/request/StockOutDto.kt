/*
 * Groups a CargoExtraInformation value, product bag IDs and ProductRecord entries under one
 * project ID for a stock-out request.
 */
package com.raltedor.mes.model.dto.request

data class StockOutDto(

    val information: CargoExtraInformation,
    val productBagIds: List<Long>,
    val productRecords: List<ProductRecord>,

    val projectId: Long
)
