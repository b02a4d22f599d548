/*
 * Binds one workbench task tile: after the base binding it sets the icon, colors the surrounding
 * card from iconBackgroundColor and writes the to-do count.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.WorkbenchFunctionItemBean

class WorkbenchTasksAdapter(layoutResId: Int = R.layout.item_workbench_icon) :
    BaseBindAdapter<WorkbenchFunctionItemBean>(layoutResId, BR.function) {
    override fun convert(helper: BaseViewHolder, item: WorkbenchFunctionItemBean) {
        super.convert(helper, item)
        helper.setImageResource(R.id.iv_function_icon, item.iconSourceId)
        helper.getView<CardView>(R.id.cd_function_icon)
            .setCardBackgroundColor(context.resources.getColor(item.iconBackgroundColor))
        // Counts above 99 collapse to a fixed label, so 100 or 250 show "99+" while 99 shows "99".
        helper.setText(
            R.id.tv_todo_quantity,
            if (item.todoQuantity > 99) "99+" else item.todoQuantity.toString()
        )
    }
}
