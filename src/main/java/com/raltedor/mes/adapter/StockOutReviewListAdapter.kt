/*
 * Binds each CargoListsItem of the outbound review list, then overwrites the time field with
 * createTime formatted as yyyy-MM-dd HH:mm.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.utils.DateUtil

class StockOutReviewListAdapter : BaseBindAdapter<CargoListsItem>(R.layout.item_stock_out_review, BR.item) {

    override fun convert(helper: BaseViewHolder, item: CargoListsItem) {
        super.convert(helper, item)
        helper.setText(R.id.tv_weight_check_time, DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime))
    }
}
