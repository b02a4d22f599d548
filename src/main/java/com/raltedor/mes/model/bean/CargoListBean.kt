/*
 * Holds one product line with stock and weight, and setProductQuantity keeps weight equal to
 * pieceWeight times quantity.
 */
package com.raltedor.mes.model.bean

import com.raltedor.mes.model.dto.response.ProjectBaseInfo

data class CargoListBean(
        val productId: Long,
        val type: Int,
        val title: String,
        val subTitle: String,
        val contentInfo: String,
        val contentStatus: String,
        var showDetail: Boolean,
        val project: ProjectBaseInfo,
        var quantity: Int,
        var inventory: Int,
        val pieceWeight: Double,
        var weight: Double,
        val linkId: Long,
        val factoryId: Long?
){
    /**
     * Matches on product id, type and factory id only, so quantity and weight are ignored.
     */
    fun isSameProduct(product: CargoListBean): Boolean
            = (product.productId == productId
            && product.type == type
            && product.factoryId == factoryId)

    fun getQuantityView() = quantity.toString()

    fun setProductQuantity(q: Int): Boolean {
        // An amount above inventory is refused and nothing changes, while zero or negative amounts
        // are accepted.
        if(q > inventory) return false
        quantity = q
        weight = pieceWeight * q
        return true
    }

}
