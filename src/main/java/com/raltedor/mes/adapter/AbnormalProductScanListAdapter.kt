/*
 * Binds scanned abnormal-product records into list rows. A delete card is shown only for records
 * marked isFromApp, and three info cards are tinted by the same flag. Clicks on cvDelete are
 * registered as child clicks, so the hosting screen receives them through the adapter's
 * child-click listener.
 */
package com.raltedor.mes.adapter

import android.view.View
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.AbnormalProductHasScan

class AbnormalProductScanListAdapter(layoutResId: Int = R.layout.item_abnormal_product_deployed) : BaseBindAdapter<AbnormalProductHasScan>(layoutResId, BR.item) {
    init {
        addChildClickViewIds(R.id.cvDelete)
    }

    override fun convert(helper: BaseViewHolder, item: AbnormalProductHasScan) {
        super.convert(helper, item)
        // setVisible hides the card as INVISIBLE, so the row keeps its space when delete is not
        // offered.
        helper.setVisible(R.id.cvDelete, item.isFromApp)
        val color = getStatusColor(item.isFromApp)
        (helper.getView<View>(R.id.cvProductLineName) as CardView).setBackgroundColor(color)
        (helper.getView<View>(R.id.cvProcessName) as CardView).setBackgroundColor(color)
        (helper.getView<View>(R.id.cvQuantity) as CardView).setBackgroundColor(color)
    }

    /**
     * Returns colorAction for records from the app and colorSuccess for all others.
     */
    private fun getStatusColor(isFromApp: Boolean): Int {
        return context.resources.getColor(if (isFromApp) R.color.colorAction else R.color.colorSuccess)
    }
}
