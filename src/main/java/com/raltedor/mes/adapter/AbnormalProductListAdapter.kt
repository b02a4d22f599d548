package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.AbnormalProductInfo
import com.raltedor.mes.model.type.ProductTypes

/**
 * Binding variable id BR.item is passed to the base adapter; it must match the layout's variable id.
 */
class AbnormalProductListAdapter(layoutResId: Int = R.layout.item_abnormal_product) : BaseBindAdapter<AbnormalProductInfo>(layoutResId, br = BR.item) {
    override fun convert(helper: BaseViewHolder, item: AbnormalProductInfo) {
        super.convert(helper, item)
        // The enclosure row is shown only for type 2 and hidden for every other type.
        helper.setGone(R.id.llViewEnclosure, item.type != 2)
        helper.setText(R.id.tvProductType, ProductTypes.getProductTypeName(item.type))
    }

}
