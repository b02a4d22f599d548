/*
 * Shows each monomer's name in a dialog list, tinted with the action colour when status is true
 * and muted otherwise. The caller supplies the row layout, which must contain the
 * tvMonomerSelectorItem view.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer

/**
 * 工程相关 dialog 的适配器。
 *
 */
class DialogMonomerAdapter(layoutResId: Int, data: ArrayList<ProjectTreeMonomer>)
    : BaseQuickAdapter<ProjectTreeMonomer, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: ProjectTreeMonomer) {
        helper.setText(R.id.tvMonomerSelectorItem, item.name)
        helper.setTextColor(
                R.id.tvMonomerSelectorItem,
                if (item.status) context.resources.getColor(R.color.colorAction)
                else context.resources.getColor(R.color.text_deception))
    }
}
