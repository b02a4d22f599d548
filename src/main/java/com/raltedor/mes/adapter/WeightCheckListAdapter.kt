/*
 * Binds each CargoListsItem of the weight-check list through the data variable rather than item.
 * It then writes createTime as yyyy-MM-dd HH:mm and the theoretical weight, formatted by
 * DecimalUtil, with a kg suffix.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.DecimalUtil

class WeightCheckListAdapter : BaseBindAdapter<CargoListsItem>(R.layout.item_weight_check, BR.data) {

    override fun convert(helper: BaseViewHolder, item: CargoListsItem) {
        super.convert(helper, item)

        helper.setText(R.id.tvLoadingTime, DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime))
        helper.setText(R.id.tvTheoreticalWeight, DecimalUtil.getNoMoreThanTwoDigits(item.theoreticalWeight) + "kg")
    }
}
