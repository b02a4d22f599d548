/*
 * Binds each report-type entry under the function variable, then sets its icon from iconSourceId.
 * That value must be an image resource id the icon view can load.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.DataCenterItemBean

/**
 * 统计报表类型图标适配器。
 *
 */
class DataCenterTypeAdapter(layoutResId: Int = R.layout.item_data_center_type_icon)
    : BaseBindAdapter<DataCenterItemBean>(layoutResId, BR.function) {

    override fun convert(helper: BaseViewHolder, item: DataCenterItemBean) {
        super.convert(helper, item)
        helper.setImageResource(R.id.iv_function_icon, item.iconSourceId)
    }
}
