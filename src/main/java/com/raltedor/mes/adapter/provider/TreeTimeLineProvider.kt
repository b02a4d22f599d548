/*
 * Renders leaf timeline entries of the tree as view type 3, filling a type badge, the user name,
 * the quantity and a formatted creation time from the node's productionTrace.
 */
package com.raltedor.mes.adapter.provider

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.TreeTimeLineNode
import com.raltedor.mes.utils.DateUtil

class TreeTimeLineProvider : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 3

    override val layoutId: Int
        get() = R.layout.item_node_time_line

    override fun convert(helper: BaseViewHolder, data: BaseNode) {

        val timeLineNode = data as TreeTimeLineNode
        // The label only tells type 1 apart: type 1 reads "生产", and every other type, including 2
        // and 3, reads "质检".
        helper.setText(R.id.tvType,
            if (timeLineNode.productionTrace.type == 1) "生产" else "质检"
        )
        val cvType = helper.getView<CardView>(R.id.cvType)
        // Badge color has four outcomes: type 1 gives colorAction, 2 gives colorSuccess, 3 gives
        // colorError and anything else gives colorNotEnable, so a type 5 entry shows "质检" on a
        // colorNotEnable card.
        cvType.setCardBackgroundColor(
            context.resources.getColor(
                if (timeLineNode.productionTrace.type == 1) R.color.colorAction
                else if (timeLineNode.productionTrace.type == 2) R.color.colorSuccess
                else if (timeLineNode.productionTrace.type == 3) R.color.colorError
                else R.color.colorNotEnable
            )
        )
        helper.setText(R.id.tv_name, timeLineNode.productionTrace.userName)
        helper.setText(R.id.tv_quantity, timeLineNode.productionTrace.quantity.toString())
        helper.setText(
            R.id.tv_time,
            DateUtil.transferLongToDate("yyyy-MM-dd HH:mm:ss", timeLineNode.productionTrace.createTime)
        )
    }
}
