/*
 * Copies a temporary outbound response into the model, putting its total element count into
 * temporaryQuantity and its content into outboundList.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.OutboundListItem

class TemporaryOutBoundDetailUpdater(private val model: MaterialStockOutViewModel, private val response: BaseListResponse<OutboundListItem>) {
    fun run(){
        model.temporaryQuantity.set(response.totalElements)
        model.outboundList.value = response.content
    }
}
