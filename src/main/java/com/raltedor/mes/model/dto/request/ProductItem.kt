/*
 * Immutable item with an id, a product ID, an integer type and a quantity; only `factoryId` may be
 * null.
 */
package com.raltedor.mes.model.dto.request

data class ProductItem(
    val id: Long,
    val productId: Long,
    val factoryId: Long?,
    val type: Int,
    val productQuantity: Int
)
