package com.raltedor.mes.model.dto.request

/**
 * Bridge 出库商品项
 */
data class BridgeProductRecord(
    val id: Long,
    val productId: Long,
    val factoryId: Long?,
    val productType: Int,
    val productQuantity: Int
)
