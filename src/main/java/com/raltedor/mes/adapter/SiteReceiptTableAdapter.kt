/*
 * Renders one receipt-table row per SiteReceiptItem. After the base adapter binds the item, the
 * row is shaded by its number and the check cell is labelled by comparing received with listed
 * quantity. Taps on that check cell are reported as child clicks, so the owning screen decides
 * what confirming a row does.
 */
package com.raltedor.mes.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.SiteReceiptItem

class SiteReceiptTableAdapter(@LayoutRes layoutResId: Int = R.layout.item_table_cargo_recepit) :
    BaseBindAdapter<SiteReceiptItem>(layoutResId, BR.item) {

    init {
        // Registers the check cell for child-click callbacks, so the adapter's click listener
        // receives taps on it.
        addChildClickViewIds(R.id.tv_check_product)
    }

    override fun convert(helper: BaseViewHolder, item: SiteReceiptItem) {
        super.convert(helper, item)

        item.let {
            // 隔行更换颜色
            if (it.number % 2 == 1) {
                // Only odd numbers get the light gray background: number 3 is shaded, while 4
                // keeps the layout's own color.
                val receiptItem = helper.getView<LinearLayout>(R.id.ll_receipt_item)
                receiptItem.setBackgroundColor(context.resources.getColor(R.color.light_gray))
            }

            when {
                // The three branches cover every comparison of the two quantities. Equal shows a
                // tick in the success color, more received than listed shows 超额 in the error
                // color, and fewer (for example 5 of 8) shows 确认 in the action color.
                it.quantityReceipted == it.quantityInList -> {
                    helper.setText(R.id.tv_check_product, "√")
                    helper.getView<TextView>(R.id.tv_check_product).setTextColor(context.resources.getColor(R.color.colorSuccess))
                }
                it.quantityReceipted > it.quantityInList -> {
                    helper.setText(R.id.tv_check_product, "超额")
                    helper.getView<TextView>(R.id.tv_check_product).setTextColor(context.resources.getColor(R.color.colorError))
                }
                it.quantityReceipted < it.quantityInList -> {
                    helper.setText(R.id.tv_check_product, "确认")
                    helper.getView<TextView>(R.id.tv_check_product).setTextColor(context.resources.getColor(R.color.colorAction))
                }
            }
        }
    }
}
