/*
 * Holds the same kinds of values as ProductItem under the names `productType` and `quantity`; only
 * `factoryId` may be null.
 */
package com.raltedor.mes.model.dto.request

data class ProductRecord(
    val id: Long,
    val productId: Long,
    val factoryId: Long?,
    val productType: Int,
    val quantity: Int
)
