/*
 * Colors two cards on each ProcessStatus row, manufacture and first inspection, by comparing each
 * card's completed count with the row's total quantity. Both cards are measured against the same
 * total.
 */
package com.raltedor.mes.adapter

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.ProcessStatus

class StructureAndEnclosureProcessStatusAdapter(@LayoutRes layoutResId: Int = R.layout.item_process_status_se) :
    BaseBindAdapter<ProcessStatus>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: ProcessStatus) {
        super.convert(helper, item)
        helper.getView<CardView>(R.id.cvManufactureQuantity).setCardBackgroundColor(getStatusColor(item.manufactureQuantity, item.totalQuantity))
        helper.getView<CardView>(R.id.cvFirstInspectionQuantity).setCardBackgroundColor(getStatusColor(item.firstInspectionQuantity, item.totalQuantity))
    }

    /**
     * Branch order matters because zero is tested first, so 0 of 0 gives colorNotEnable rather
     * than success. After that, 5 of 5 is success, 3 of 5 is part completed, and anything else,
     * such as 6 of 5 or a negative count, is colorError.
     */
    private fun getStatusColor(completedQuantity: Int, quantity: Int): Int {
        val idRes = if (completedQuantity == 0) {
            R.color.colorNotEnable
        } else if (completedQuantity == quantity) {
            R.color.colorSuccess
        } else if (1 <= completedQuantity && completedQuantity < quantity) {
            R.color.colorPartCompleted
        } else {
            R.color.colorError
        }
        return context.resources.getColor(idRes)
    }
}
