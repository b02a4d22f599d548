package com.raltedor.mes.ui.material

import com.raltedor.mes.model.dto.base.BaseListResponse

/**
 * Replaces the outbound list and quantity together, so the count shown matches the loaded content.
 */
class TemporaryOutBoundDetailUpdater(private val model: MaterialStockOutViewModel, private val response: BaseListResponse<TemporaryOutbound>) {
    fun run(){
        model.temporaryQuantity.set(response.totalElements)
        model.outboundList.value = response.content
    }
}
