/*
 * Colours three cards per process row, for manufacture, first inspection and second inspection.
 * Each is coloured by comparing its own count with the row's totalQuantity. One private helper
 * picks every colour, so all three cards follow the same thresholds.
 */
package com.raltedor.mes.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.bean.ProcessStatus

/**
 * 钢桥构件段查询区域各工序完成状况适配器。
 *
 */
class BridgePartProcessStatusAdapter(layoutResId: Int = R.layout.item_process_status_bridge_part)
    : BaseBindAdapter<ProcessStatus>(layoutResId, BR.item) {

    override fun convert(helper: BaseViewHolder, item: ProcessStatus) {
        super.convert(helper, item)
        helper.getView<CardView>(R.id.cvManufactureQuantity).
                setCardBackgroundColor(getStatusColor(item.manufactureQuantity, item.totalQuantity))
        helper.getView<CardView>(R.id.cvFirstInspectionQuantity).
                setCardBackgroundColor(getStatusColor(item.firstInspectionQuantity, item.totalQuantity))
        helper.getView<CardView>(R.id.cvSecondInspectionQuantity).
                setCardBackgroundColor(getStatusColor(item.secondInspectionQuantity, item.totalQuantity))
    }

    /**
     * ~获取状态颜色。
     *
     */
    private fun getStatusColor(completedQuantity: Int, quantity: Int) =
            context.resources.getColor(when {
                // Zero is tested first, so 0 of 0 shows disabled, not success. 3 of 5 is partial,
                // 5 of 5 is success, and 6 of 5 or a negative count falls to error.
                completedQuantity == 0 -> R.color.colorNotEnable
                completedQuantity == quantity -> R.color.colorSuccess
                (completedQuantity in 1 until quantity) -> R.color.colorPartCompleted
                else -> R.color.colorError
            })
}
