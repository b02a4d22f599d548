/*
 * Bridge stock-out request combining shipping details, pack ids, product records and project id.
 */
package com.raltedor.mes.model.dto.request

data class BridgeStockOutDto(
    val information: BridgeCargoExtraInformation,
    val packIds: List<Long>,
    val productList: List<BridgeProductRecord>,
    val projectId: Long
)
