/*
 * Binds each inspection item through the base binding adapter, then rewrites the process label,
 * the name or specification fields and the status views. The changes depend on the item's
 * inspection round and on the productType shared by all rows. Confirm, refuse and quantity views
 * are registered for child clicks so the hosting screen gets their taps. productType is read at
 * bind time, so set it before rows bind.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ExamineItemBridge

/**
 * 钢桥段质检适配器。
 *
 */
class BridgeExamineListAdapter(layoutResId: Int = R.layout.item_examine_todo_bridge)
    : BaseBindAdapter<ExamineItemBridge>(layoutResId, BR.item) {

    /**
     * Product category code read by convert: 100 and 101 show the name, and 102 shows the
     * specification and hides the dimension rows. Any other value leaves those views as the layout
     * set them.
     */
    var productType: Int = 0

    init {
        addChildClickViewIds(R.id.tvExamineConfirm,
                R.id.tvExamineRefuse,
                R.id.tvExaminedQuantity)
    }

    override fun convert(helper: BaseViewHolder, item: ExamineItemBridge) {
        super.convert(helper, item)
        // Round 1 appends a first-inspection suffix to the process name, round 2 a
        // second-inspection suffix, and any other value shows the bare name.
        when (item.inspectionType) {
            1 -> helper.setText(R.id.tvProductProcess, "${item.processName}一次质检")
            2 -> helper.setText(R.id.tvProductProcess, "${item.processName}二次质检")
            else -> helper.setText(R.id.tvProductProcess, item.processName)
        }
        when (productType) {
            100,
            101 -> {
                helper.setText(R.id.tv_name_title, "名称：")
                helper.setText(R.id.tv_name_content, item.name)
                // For types 100 and 101 this overwrites the label set above, so those rows never
                // show the inspection round.
                helper.setText(R.id.tvProductProcess, item.processName)
            }
            102 -> {
                helper.setText(R.id.tv_name_title, "规格：")
                helper.setText(R.id.tv_name_content, item.specification)
                helper.setGone(R.id.llLWH, true)
                helper.setGone(R.id.lineLWH, true)
                // Status 1 labels the refuse button as pausing the part; any other status labels
                // it as restarting it.
                helper.setText(R.id.tvExamineRefuse, if (item.status == 1) "暂停零件" else "重启零件")
            }
        }
        // Hides the status badge when status is 1; every other status, including 0, shows it.
        helper.setGone(R.id.tvProductStatus, item.status == 1)
    }
}
