/*
 * Formats a millisecond timestamp as yyyy-MM-dd HH:mm for a table column, showing a "no data" text
 * for 0.
 */
package com.raltedor.mes.ui.install

import com.bin.david.form.data.format.IFormat
import com.raltedor.mes.utils.DateUtil

object TimeFormat : IFormat<Long> {
    override fun format(t: Long?): String {
        val mTime = if (t == 0L) {
            "无数据"
        } else {
            DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", t)
        }
        return mTime
    }
}
