/*
 * Draws two bar charts for each ranking row, one for quantity and one for weight, each scaled
 * against its maximum.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.ManufactureBarChat
import com.raltedor.mes.view.ChartBar

class ManufacturePkAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_manufacture_bar) : BaseBindAdapter<ManufactureBarChat>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: ManufactureBarChat) {
        super.convert(helper, item)
        // Indexes 0, 1 and 2 get their own colours, every later index shares colorOther, and both
        // bars use the same colour.
        val color = context.resources.getColor(when (item.index) {
            0 -> R.color.colorFirst
            1 -> R.color.colorSecond
            2 -> R.color.colorThird
            else -> R.color.colorOther
        })
        helper.getView<ChartBar>(R.id.cb_bar_chart_quantity).setData(item.totalQuantity.toFloat(), item.maxQuantity.toFloat(), color)
        helper.getView<ChartBar>(R.id.cb_bar_chart_weight).setData(item.totalWeight, item.maxWeight, color)
    }
}
