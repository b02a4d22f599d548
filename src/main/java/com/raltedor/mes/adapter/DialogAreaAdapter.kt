/*
 * A plain quick adapter with no data binding. Each area row shows its name and a type label looked
 * up from materialType. The name is tinted with the action colour when status is true and muted
 * otherwise.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.type.ProductTypes

/**
 * 工程相关 dialog 的适配器。
 *
 */
class DialogAreaAdapter(layoutResId: Int, data: ArrayList<ProjectTreeArea>)
    : BaseQuickAdapter<ProjectTreeArea, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectTreeArea) {
        helper.setText(R.id.tvAreaSelectorItem, item.name)
        helper.setText(R.id.tvAreaType, ProductTypes.getProductTypeName(item.materialType))
        // Only the name is tinted; the type label keeps the colour from its layout.
        helper.setTextColor(
                R.id.tvAreaSelectorItem,
                if (item.status) context.resources.getColor(R.color.colorAction)
                else context.resources.getColor(R.color.text_deception))
    }
}
