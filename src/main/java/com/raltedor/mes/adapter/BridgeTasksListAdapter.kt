/*
 * Binds task rows through the base adapter, then fills the available amount, the name or
 * specification labels, the status badge and the assistance button for each item. productType is
 * shared by all rows and read when each row binds.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.TaskItemBridge

/**
 * 钢桥段任务列表适配器。
 *
 */
class BridgeTasksListAdapter(layoutResId: Int = R.layout.item_product_tasks_bridge) :
        BaseBindAdapter<TaskItemBridge>(layoutResId, BR.item) {

    /**
     * Category code: 100 and 101 show the name, and 102 shows the specification and hides the
     * dimension rows. Other values leave those views as bound.
     */
    var productType: Int = 0

    override fun convert(helper: BaseViewHolder, item: TaskItemBridge) {
        super.convert(helper, item)
        // 可开工数：工序 id 为 1 或序号为 0 时显示 -，其它显示实际值。
        if (item.processId != 1L && item.sequence != 0) {
            // For example, processId 2 with sequence 3 shows availableAmount as plain text.
            helper.setText(R.id.tvAvailableAmount, "${item.availableAmount}")
        } else {
            helper.setText(R.id.tvAvailableAmount, "-")
        }

        // 根据类型显示 "名称" 或 "规格"，显示规格时隐藏 LWH。
        when (productType) {
            100,
            101 -> {
                helper.setText(R.id.tv_name_title, "名称：")
                helper.setText(R.id.tv_name_content, item.name)
            }
            102 -> {
                helper.setText(R.id.tv_name_title, "规格：")
                helper.setText(R.id.tv_name_content, item.specification)
                helper.setGone(R.id.llLWH, true)
                helper.setGone(R.id.lineLWH, true)
            }
        }
        // Status 1 hides the status badge; any other status shows it.
        helper.setGone(R.id.tvProductStatus, item.status == 1)
        // The assistance button shows only when assistanceId is non-null.
        helper.setGone(R.id.btn_product_status_list_work, item.assistanceId == null)
    }
}
