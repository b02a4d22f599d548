/*
 * Colours each enclosure board card by progress, comparing a count with the planned quantity. The
 * count is the installed quantity, or the received quantity when isInstall is false.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.InstallEnclosureBoard

class EnclosureInstallDataBoardAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_install_board_data_enclousure,
                                                                                                                                                                                                private val isInstall: Boolean = true) : BaseBindAdapter<InstallEnclosureBoard>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: InstallEnclosureBoard) {
        super.convert(helper, item)
        val integer: Int = if (isInstall) item.installationQuantity else item.receiptQuantity
        (helper.getView(R.id.cv_content) as CardView).setCardBackgroundColor(context.resources.getColor(
                when {
                    // Branches are tried in order. With quantity 10, a count of 0 is grey, 10 is
                    // success, 4 is partial, and 12 or a negative count is error. A quantity of 0
                    // with a count of 0 hits the first branch.
                    integer == 0 -> R.color.colorNotEnable
                    integer == item.quantity -> R.color.colorSuccess
                    integer in 1..(item.quantity - 1) -> R.color.colorPartCompleted
                    else -> R.color.colorError
                }
        ))
    }
}
