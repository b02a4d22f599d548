/*
 * Binds each cargo row through the base binding adapter under the item variable. It then writes
 * createTime, formatted as year-month-day hour:minute, into the check-time field. The layout is
 * fixed by the constructor, so callers cannot supply another one.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.utils.DateUtil

/**
 * 钢桥段验核列表适配器。
 *
 */
class BridgeStockOutReviewListAdapter : BaseBindAdapter<BridgeCargoListsItem>(
        R.layout.item_bridge_stock_out_review, BR.item) {

    override fun convert(helper: BaseViewHolder, item: BridgeCargoListsItem) {
        super.convert(helper, item)
        helper.setText(
                R.id.tv_weight_check_time,
                DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime))
    }
}
