package com.raltedor.mes.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.TaskItemStructure

/**
 * Binds each production task row, choosing from the item the available-amount text, the name or
 * material label, and whether the status badge and assistance icon are shown.
 */
class StructureTasksListAdapter(@LayoutRes layoutResId: Int = R.layout.item_product_tasks) :
    BaseBindAdapter<TaskItemStructure>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: TaskItemStructure) {
        super.convert(helper, item)
        when {
            // Process id 1 or sequence 0 shows "-" instead of the number; either condition alone
            // is enough.
            item.processId == 1L || item.sequence == 0 -> helper.setText(R.id.tvAvailableAmount, "-")
            else -> helper.setText(R.id.tvAvailableAmount, item.availableAmount.toString())
        }
        // A blank name falls back to the material. When both are blank, the title and content keep
        // whatever the binding set.
        if (item.name.isNullOrBlank()) {
            if (!item.material.isNullOrBlank()) {
                helper.setText(R.id.tv_name_title, "材质：")
                helper.setText(R.id.tv_name_content, item.material)
            }
        } else {
            helper.setText(R.id.tv_name_title, "名称：")
            helper.setText(R.id.tv_name_content, item.name)
        }

        // The status badge is hidden when status is 1 and shown for every other value.
        helper.setGone(R.id.tvProductStatus, item.status == 1)
        // 没有 assistanceId 时隐藏
        helper.setGone(R.id.ivAssistance, item.assistanceId == null)
    }
}
