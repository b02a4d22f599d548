/*
 * Binds enclosure task rows via BR.item and hides the status label for status 1.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.TaskItemEnclosure

class EnclosureTasksListAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_product_tasks_enconsle) : BaseBindAdapter<TaskItemEnclosure>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: TaskItemEnclosure) {
        super.convert(helper, item)
        helper.setGone(R.id.tvProductStatus, item.status == 1)
        // The task view is shown only when the item has an assistanceId.
        helper.setGone(R.id.tvTask, item.assistanceId == null)
    }
}
