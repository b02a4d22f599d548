/*
 * Colors each structure board card by comparing its completed quantity with its total. The bands
 * match the process-status adapter except when nothing is completed.
 */
package com.raltedor.mes.adapter

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.StructureDataBoard

class StructureDataBoardAdapter(@LayoutRes layoutResId: Int = R.layout.item_board_data_structure) :
    BaseBindAdapter<StructureDataBoard>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: StructureDataBoard) {
        super.convert(helper, item)
        val cardView = helper.getView<CardView>(R.id.cv_content)
        // With nothing completed, the card shows part completed if any process step has a nonzero
        // quantity. An empty process list passes the all check and gives colorNotEnable.
        val idRes = if (item.completedQuantity == 0) {
            if (item.process.all { it.quantity == 0 }) R.color.colorNotEnable
            else R.color.colorPartCompleted
        } else if (item.completedQuantity == item.quantity) {
            R.color.colorSuccess
        } else if (0 < item.completedQuantity && item.completedQuantity < item.quantity) {
            R.color.colorPartCompleted
        } else {
            R.color.colorError
        }
        cardView.setCardBackgroundColor(context.resources.getColor(idRes))
    }
}
