/*
 * Shows each project's name and contract number in a dialog list. One colour is derived from
 * status and applied to both texts, so they always match. The caller supplies the row layout,
 * which must contain both text views.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ProjectTreeProject

/**
 * 工程相关 dialog 的适配器。
 *
 */
class DialogProjectAdapter(layoutResId: Int, data: ArrayList<ProjectTreeProject>)
    : BaseQuickAdapter<ProjectTreeProject, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectTreeProject) {
        helper.setText(R.id.tvProjectSelectorItem, item.name)
        helper.setText(R.id.tvProjectSelectorItemCNo, item.contractNo)
        // A true status gives the action colour and a false status gives the muted colour.
        val color = if (item.status) context.resources.getColor(R.color.colorAction)
                else context.resources.getColor(R.color.text_deception)
        helper.setTextColor(R.id.tvProjectSelectorItem, color)
        helper.setTextColor(R.id.tvProjectSelectorItemCNo, color)
    }
}
