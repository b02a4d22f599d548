package com.raltedor.mes.model.dto.request

/**
 * Bridge 打包商品项
 */
data class BridgeProductItem(
    val id: Long,
    val productId: Long,
    val factoryId: Long?,
    val productType: Int,
    val productQuantity: Int
)
