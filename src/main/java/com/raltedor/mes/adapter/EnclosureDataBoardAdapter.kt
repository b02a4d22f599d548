/*
 * Colours each enclosure card by comparing completedQuantity with quantity: success when they are
 * equal and partial between zero and the total. Zero completed gives disabled only when no process
 * has a nonzero quantity. Anything else, such as a count above the total or a negative count,
 * gives the error colour.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.EnclosureDataBoard

/**
 * 围板快报查看适配器。
 *
 */
class EnclosureDataBoardAdapter(layoutResId: Int = R.layout.item_board_data_enclousure)
    : BaseBindAdapter<EnclosureDataBoard>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: EnclosureDataBoard) {
        super.convert(helper, item)
        helper.getView<CardView>(R.id.cv_content).setCardBackgroundColor(
                context.resources.getColor(
                        when {
                            // Zero completed is checked first: any process with a nonzero quantity
                            // turns the card partial. For example, 0 of 0 lands here, not on
                            // success.
                            item.completedQuantity == 0 ->
                                if (item.process.any { it.quantity != 0 }) R.color.colorPartCompleted
                                else R.color.colorNotEnable
                            item.completedQuantity == item.quantity -> R.color.colorSuccess
                            (item.completedQuantity > 0) && (item.completedQuantity < item.quantity) ->
                                R.color.colorPartCompleted
                            else -> R.color.colorError
                        }
                )
        )
    }
}
