/*
 * Colors each board card from the item's progress. When nothing is completed, the card gets
 * colorNotEnable unless some process has a nonzero quantity. Full completion gives colorSuccess
 * and partial completion gives colorPartCompleted. Anything else keeps colorError.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard

class BoxAndElementDataBoardAdapter(layoutResId: Int = R.layout.item_board_data_box_and_element) : BaseBindAdapter<BoxAndElementDataBoard>(layoutResId, BR.item) {
    override fun convert(helper: BaseViewHolder, item: BoxAndElementDataBoard) {
        super.convert(helper, item)
        var result = R.color.colorError
        val cardView = helper.getView<CardView>(R.id.cv_content)
        val resources = context.resources
        // Example: completed 0 with process quantities 0 and 3 gives colorPartCompleted. 5 of 5
        // gives colorSuccess. 6 of 5, or a negative count, falls through to colorError.
        if (item.completedQuantity == 0) {
            val hasQuantity = item.process.any { it.quantity != 0 }
            if (!hasQuantity) {
                result = R.color.colorNotEnable
            } else {
                result = R.color.colorPartCompleted
            }
        } else if (item.completedQuantity == item.quantity) {
            result = R.color.colorSuccess
        } else if (item.completedQuantity > 0 && item.completedQuantity < item.quantity) {
            result = R.color.colorPartCompleted
        }
        cardView.setCardBackgroundColor(resources.getColor(result))
    }
}
