/*
 * Lists reported problems with load-more paging from LoadMoreModule. After the base adapter binds
 * BR.problem, each row gets a three-segment status bar, a creation time, a deadline coloured by
 * status and date, and a comma-joined problem type line.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.model.dto.response.ProblemListItem
import com.raltedor.mes.model.type.ProblemStatusEnum
import com.raltedor.mes.utils.DateUtil

class ReportTodoListAdapter @JvmOverloads constructor(layoutResId: Int = R.layout.item_problem_report_list) : BaseBindAdapter<ProblemListItem>(layoutResId, BR.problem), LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: ProblemListItem) {
        super.convert(helper, item)
        // The segments are start, process and finish. Needing rectification lights only the first,
        // and a new rectification marks start as done and process as paused. A refused
        // rectification marks process as an error, and a closed problem colours all three as done.
        when {
            item.status == ProblemStatusEnum.NEED_RECTIFICATION.status -> {
                helper.setBackgroundColor(R.id.vStatusStart, context.resources.getColor(R.color.colorProcessing))
                helper.setBackgroundColor(R.id.vStatusProcess, context.resources.getColor(R.color.colorNotEnable))
                helper.setBackgroundColor(R.id.vStatusFinished, context.resources.getColor(R.color.colorNotEnable))
            }
            item.status == ProblemStatusEnum.NEW_RECTIFICATION.status -> {
                helper.setBackgroundColor(R.id.vStatusStart, context.resources.getColor(R.color.colorSuccess))
                helper.setBackgroundColor(R.id.vStatusProcess, context.resources.getColor(R.color.colorPause))
                helper.setBackgroundColor(R.id.vStatusFinished, context.resources.getColor(R.color.colorNotEnable))
            }
            item.status == ProblemStatusEnum.RECTIFICATION_REFUSED.status -> {
                helper.setBackgroundColor(R.id.vStatusStart, context.resources.getColor(R.color.colorSuccess))
                helper.setBackgroundColor(R.id.vStatusProcess, context.resources.getColor(R.color.colorError))
                helper.setBackgroundColor(R.id.vStatusFinished, context.resources.getColor(R.color.colorNotEnable))
            }
            item.status == ProblemStatusEnum.PROBLEM_CLOSED.status -> {
                helper.setBackgroundColor(R.id.vStatusStart, context.resources.getColor(R.color.colorSuccess))
                helper.setBackgroundColor(R.id.vStatusProcess, context.resources.getColor(R.color.colorSuccess))
                helper.setBackgroundColor(R.id.vStatusFinished, context.resources.getColor(R.color.colorSuccess))
            }
        }

        // The creation time shows minutes, while the deadline shows only the date.
        helper.setText(R.id.tvCreateTime, DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime))
        helper.setText(R.id.tvEndDate, "截止日期：${DateUtil.transferLongToDate("yyyy-MM-dd", item.endDate)}")
        // Closed problems show the deadline muted. Open ones use the processing colour while the
        // deadline is now or later and the error colour once it has passed, so a deadline one
        // minute ago shows as error.
        if (item.status == ProblemStatusEnum.PROBLEM_CLOSED.status)
            helper.setTextColorRes(R.id.tvEndDate, R.color.text_deception)
        else
            if (item.endDate >= System.currentTimeMillis()) helper.setTextColorRes(R.id.tvEndDate, R.color.colorProcessing)
            else helper.setTextColorRes(R.id.tvEndDate, R.color.colorError)
        // Builds the type line: types [A, B] give "问题类型: A, B" with no separator after the last
        // one, and a null list leaves just the prefix.
        var str = "问题类型: "
        item.problemType?.let { problemTypes ->
            problemTypes.forEachIndexed { index, problemType ->
                str += problemType
                if (index != problemTypes.size - 1) str += ", "
            }
        }
        helper.setText(R.id.tvProblemTypes, str)
    }
}
