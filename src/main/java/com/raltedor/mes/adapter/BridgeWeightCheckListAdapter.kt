/*
 * Binds loading-list rows through the base adapter under the data variable. It then writes the
 * creation time as year-month-day hour:minute. It also writes the theoretical weight, passed
 * through the two-digit helper, with a kg suffix.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.DecimalUtil

/**
 * 钢桥段装车列表适配器。
 *
 */
class BridgeWeightCheckListAdapter : BaseBindAdapter<BridgeCargoListsItem>(
        R.layout.item_bridge_weight_check, BR.data) {

    override fun convert(helper: BaseViewHolder, item: BridgeCargoListsItem) {
        super.convert(helper, item)
        helper.setText(
                R.id.tvLoadingTime,
                DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime))
        // The unit suffix is added here, so the helper's output must be a bare number.
        helper.setText(
                R.id.tvTheoreticalWeight,
                "${(DecimalUtil.getNoMoreThanTwoDigits(item.theoreticalWeight))}kg")
    }
}
