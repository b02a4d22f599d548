/*
 * Binds enclosure examine rows through the BR.item variable and hides the status label for status
 * 1.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure

class EnclosureExamineListAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_examine_todo_enconsle) : BaseBindAdapter<ExamineItemEnclosure>(layoutResId, BR.item) {

    init {
        // Taps on confirm, refuse and examined quantity reach the child click listener.
        addChildClickViewIds(R.id.tvExamineConfirm, R.id.tvExamineRefuse, R.id.tvExaminedQuantity)
    }

    override fun convert(helper: BaseViewHolder, item: ExamineItemEnclosure) {
        super.convert(helper, item)
        helper.setGone(R.id.tvProductStatus, item.status == 1)
    }
}
