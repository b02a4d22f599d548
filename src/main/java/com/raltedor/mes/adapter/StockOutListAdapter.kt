/*
 * Binds each outbound cargo entry through the base adapter's product variable. It then fills the
 * quantity and weight text, slides the detail panel in when it opens, and sets the side label,
 * title prefix and weight row by the item's type. The detail panel follows item.showDetail alone,
 * so the owner toggles that flag and rebinds the row. The quantity cell is registered for child
 * clicks.
 */
package com.raltedor.mes.adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.CargoListBean
import com.raltedor.mes.utils.DecimalUtil

/**
 * 出库列表条目
 * 零件0/102、构件1、围护2、辅材3/103、包11/111、节段100、单元件101
 */
class StockOutListAdapter(@LayoutRes layoutResId: Int = R.layout.item_product_stock_out) :
    BaseBindAdapter<CargoListBean>(layoutResId, BR.product) {

    init {
        addChildClickViewIds(R.id.llCargoQuantity)
    }

    override fun convert(helper: BaseViewHolder, item: CargoListBean) {
        super.convert(helper, item)
        // The animation starts one full view width to the right (1 relative to self) and moves to
        // its resting place, a horizontal slide-in. It is built on every bind but started only
        // when details open.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F,
            Animation.RELATIVE_TO_SELF, 0F
        )// 设置动画持续时长
        animation.duration = 400
        // Quantity text comes from the bean's getQuantityView, and weight goes through
        // DecimalUtil's two-digit formatter.
        helper.setText(R.id.tv_cargo_quantity, item.getQuantityView())
        helper.setText(R.id.tv_cargo_weight, DecimalUtil.getNoMoreThanTwoDigits(item.weight))

        val detailInfo = helper.getView<LinearLayout>(R.id.llDetailInfo)

        // 详情由隐藏变为显示时播放滑入动画
        if (item.showDetail && detailInfo.visibility == View.GONE) detailInfo.startAnimation(
            animation
        )
        // This setGone must stay after the visibility check above, which reads the state left by
        // the previous bind. If the two were swapped, an opening row would already look visible
        // and the slide would be skipped.
        helper.setGone(R.id.llDetailInfo, !item.showDetail)

        // Types 102, 103 and 111 render the same as 0, 3 and 11. Any other type leaves the previous
        // row's labels in place on a recycled view.
        when (item.type) {
            // Line breaks stack the label vertically, so 零\n件 shows two characters one above the
            // other. Passing false keeps the weight row visible for 0/102, 1, 11/111, 100 and 101,
            // while 2, 3 and 103 hide it.
            0, 102 -> {
                helper.setText(R.id.tvProductType, "零\n件")
                helper.setText(R.id.tvTitleDeception, "名称：")
                helper.setGone(R.id.ll_stock_item_weight, false)
            }
            1 -> {
                helper.setText(R.id.tvProductType, "构\n件")
                helper.setText(R.id.tvTitleDeception, "名称：")
                helper.setGone(R.id.ll_stock_item_weight, false)
            }

            2 -> {
                helper.setText(R.id.tvProductType, "围\n护")
                helper.setText(R.id.tvTitleDeception, "名称：")
                helper.setGone(R.id.ll_stock_item_weight, true)
            }
            // Type 3, together with 103, 11 and 111, switches the title prefix to 类型：. The
            // remaining listed types use 名称：.
            3 -> {
                helper.setText(R.id.tvProductType, "辅\n材")
                helper.setText(R.id.tvTitleDeception, "类型：")
                helper.setGone(R.id.ll_stock_item_weight, true)
            }
            11 -> {
                helper.setText(R.id.tvProductType, "包")
                helper.setText(R.id.tvTitleDeception, "类型：")
                helper.setGone(R.id.ll_stock_item_weight, false)
            }

            100 -> {
                helper.setText(R.id.tvProductType, "节\n段")
                helper.setText(R.id.tvTitleDeception, "名称：")
                helper.setGone(R.id.ll_stock_item_weight, false)
            }
            101 -> {
                helper.setText(R.id.tvProductType, "单\n元\n件")
                helper.setText(R.id.tvTitleDeception, "名称：")
                helper.setGone(R.id.ll_stock_item_weight, false)
            }

            103 -> {
                helper.setText(R.id.tvProductType, "辅\n材")
                helper.setText(R.id.tvTitleDeception, "类型：")
                helper.setGone(R.id.ll_stock_item_weight, true)
            }

            111 -> {
                helper.setText(R.id.tvProductType, "包")
                helper.setText(R.id.tvTitleDeception, "类型：")
                helper.setGone(R.id.ll_stock_item_weight, false)
            }
        }
    }
}
