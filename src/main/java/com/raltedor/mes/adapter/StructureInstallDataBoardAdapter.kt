/*
 * Shows each structure's progress as a count over its total and colors the card by it. The
 * constructor flag chooses whether the count is installationQuantity (the default) or
 * receiptQuantity, so one adapter serves both boards.
 */
package com.raltedor.mes.adapter

import androidx.annotation.LayoutRes
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.InstallStructureBoard

class StructureInstallDataBoardAdapter(
    @LayoutRes layoutResId: Int = R.layout.item_install_board_data_structure,
    private val isInstall: Boolean = true
) :
    BaseBindAdapter<InstallStructureBoard>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: InstallStructureBoard) {
        super.convert(helper, item)
        val quantity = if (isInstall) item.installationQuantity else item.receiptQuantity

        // The text reads as count/total, so 3 of 10 gives "3/10".
        helper.setText(
            R.id.tv_product_status,
            "$quantity/${item.quantity}"
        )
        val cardView = helper.getView<CardView>(R.id.cv_content)
        // Zero is checked before equality, so 0/0 is colorNotEnable. Otherwise 10/10 is success,
        // 3/10 is part completed, and a count above the total is colorError.
        val idRes = when {
            quantity == 0 -> R.color.colorNotEnable
            quantity == item.quantity -> R.color.colorSuccess
            quantity > 0 && quantity < item.quantity -> R.color.colorPartCompleted
            else -> R.color.colorError
        }
        cardView.setCardBackgroundColor(context.resources.getColor(idRes))
    }
}
