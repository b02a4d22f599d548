/*
 * Binds one workbench function row. The base adapter is given BR.function; then the icon image is
 * set and tinted, and three model badges are hidden or shown from bits in the item's modelType.
 */
package com.raltedor.mes.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.WorkbenchFunctionItemBean
import com.raltedor.mes.model.type.FunctionModelEnum

class WorkbenchFunctionsAdapter(layoutResId: Int = R.layout.item_workbench_todo) :
    BaseBindAdapter<WorkbenchFunctionItemBean>(layoutResId, BR.function) {

    override fun convert(helper: BaseViewHolder, item: WorkbenchFunctionItemBean) {
        super.convert(helper, item)
        helper.setImageResource(R.id.iv_function_icon, item.iconSourceId)
        helper.getView<ImageView>(R.id.iv_function_icon).setColorFilter(
            context.resources.getColor(item.iconBackgroundColor)
        )

        // Infix and binds tighter than !=, so a badge stays visible only when modelType carries
        // every bit of that enum's value. A modelType holding all three flags shows all three
        // badges.
        helper.setGone(
            R.id.ivModelBridge,
            item.modelType and FunctionModelEnum.BRIDGE.value != FunctionModelEnum.BRIDGE.value
        )
        helper.setGone(
            R.id.ivModelBuilding,
            item.modelType and FunctionModelEnum.BUILDING.value != FunctionModelEnum.BUILDING.value
        )
        helper.setGone(
            R.id.ivModelMaterial,
            item.modelType and FunctionModelEnum.MATERIAL.value != FunctionModelEnum.MATERIAL.value
        )

    }
}
