/*
 * Binds a process status row. It tints the manufacture card and the first-inspection card
 * separately, each by comparing that stage's count to the shared totalQuantity.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.ProcessStatus

class BridgeBoxAndElementProcessStatusAdapter(layoutResId: Int = R.layout.item_process_status_bridge_box_element) : BaseBindAdapter<ProcessStatus>(layoutResId, br = BR.item) {
    override fun convert(helper: BaseViewHolder, item: ProcessStatus) {
        super.convert(helper, item)
        helper.getView<CardView>(R.id.cvManufactureQuantity).setCardBackgroundColor(getStatusColor(item.manufactureQuantity, item.totalQuantity))
        helper.getView<CardView>(R.id.cvFirstInspectionQuantity).setCardBackgroundColor(getStatusColor(item.firstInspectionQuantity, item.totalQuantity))
    }

    private fun getStatusColor(completedQuantity: Int, quantity: Int): Int {
        // The cases run in order. 0 gives colorNotEnable, even when the total is 0. A count equal
        // to the total gives colorSuccess. A negative count or one above the total gives
        // colorError, and a count strictly between 0 and the total gives colorPartCompleted. For
        // example, 4 of 10 is partial and 11 of 10 is an error.
        val colorRes = when {
            completedQuantity == 0 -> R.color.colorNotEnable
            completedQuantity == quantity -> R.color.colorSuccess
            completedQuantity < 1 || completedQuantity >= quantity -> R.color.colorError
            else -> R.color.colorPartCompleted
        }
        return context.resources.getColor(colorRes)
    }
}
