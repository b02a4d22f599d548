/*
 * Fills each examine to-do row. Rows with a name show it with the plain process name. Unnamed rows
 * fall back to the material, relabel the refuse button by status, and append the inspection round
 * to the process name. The confirm, refuse and examined-quantity views are reported as child
 * clicks for the owning screen.
 */
package com.raltedor.mes.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ExamineItemStructure

class StructureExamineListAdapter(@LayoutRes layoutResId: Int = R.layout.item_examine_todo) :
    BaseBindAdapter<ExamineItemStructure>(layoutResId, BR.item) {

    init {
        addChildClickViewIds(R.id.tvExamineConfirm, R.id.tvExamineRefuse, R.id.tvExaminedQuantity)
    }

    override fun convert(helper: BaseViewHolder, item: ExamineItemStructure) {
        super.convert(helper, item)

        when {
            // If both name and material are blank, no title, content, button or process text is
            // set here, and the row keeps whatever the binding already put there.
            item.name.isNullOrBlank() -> {
                if (!item.material.isNullOrBlank()) {
                    helper.setText(R.id.tv_name_title, "材质：")
                    helper.setText(R.id.tv_name_content, item.material)
                    // Status 1 gives 暂停零件 and any other status gives 重启零件; the status badge below
                    // is hidden in that same status-1 case.
                    helper.setText(
                        R.id.tvExamineRefuse,
                        if (item.status == 1) "暂停零件" else "重启零件"
                    )
                    // Inspection type 1 appends 一次质检 and type 2 appends 二次质检 to the process name;
                    // any other value shows the name alone.
                    when (item.inspectionType) {
                        1 -> helper.setText(R.id.tvProductProcess, item.processName + "一次质检")
                        2 -> helper.setText(R.id.tvProductProcess, item.processName + "二次质检")
                        else -> helper.setText(R.id.tvProductProcess, item.processName)
                    }
                }
            }
            else -> {
                helper.setText(R.id.tv_name_title, "名称：")
                helper.setText(R.id.tv_name_content, item.name)
                helper.setText(R.id.tvProductProcess, item.processName)
            }
        }
        helper.setGone(R.id.tvProductStatus, item.status == 1)
    }

}
