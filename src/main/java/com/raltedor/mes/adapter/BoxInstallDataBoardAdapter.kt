/*
 * Shows a box's install or receipt progress as "count/total" and colors its card by that progress.
 * isInstall chooses between installationQuantity and receiptQuantity.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.InstallBoxBoard

class BoxInstallDataBoardAdapter(layoutResId: Int = R.layout.item_install_board_data_box, private val isInstall: Boolean = true) : BaseBindAdapter<InstallBoxBoard>(layoutResId, br = BR.item) {
    override fun convert(helper: BaseViewHolder, item: InstallBoxBoard) {
        super.convert(helper, item)
        val quantity = if (isInstall) item.installationQuantity else item.receiptQuantity
        helper.setText(R.id.tv_product_status, "$quantity/${item.quantity}")
        val cardView = helper.getView<CardView>(R.id.cv_content)
        val resources = context.resources
        // The checks run in order, and zero is tested first, so 0 of 0 gives colorNotEnable. For
        // example, 3/10 gives colorPartCompleted and 10/10 gives colorSuccess. 12/10 or a negative
        // count gives colorError.
        val result = when {
            quantity == 0 -> R.color.colorNotEnable
            quantity == item.quantity -> R.color.colorSuccess
            quantity > 0 && quantity < item.quantity -> R.color.colorPartCompleted
            else -> R.color.colorError
        }
        cardView.setCardBackgroundColor(resources.getColor(result))
    }
}
