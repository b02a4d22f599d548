/*
 * Binds bridge abnormal-product records into rows and labels each with its product type name from
 * ProductTypes.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo
import com.raltedor.mes.model.type.ProductTypes

class BridgeAbnormalProductListAdapter(layoutResId: Int = R.layout.item_bridge_abnormal_product) : BaseBindAdapter<BridgeAbnormalProductInfo>(layoutResId, br = BR.item) {
    override fun convert(helper: BaseViewHolder, item: BridgeAbnormalProductInfo) {
        super.convert(helper, item)
        // For items of type 102, the llLWH block is hidden as GONE and takes no space.
        helper.setGone(R.id.llLWH, item.type == 102)
        helper.setText(R.id.tvProductType, ProductTypes.getProductTypeName(item.type))
    }

}
