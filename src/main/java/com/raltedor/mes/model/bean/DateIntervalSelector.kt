/*
 * Holds the start and end of a date range, and either may be null.
 */
package com.raltedor.mes.model.bean

import com.raltedor.mes.utils.DateUtil

data class DateIntervalSelector(
        var startDate: DateSelector?,
        var endDate: DateSelector?
) {
    /**
     * Stores the raw long together with its text in yyyy-MM-dd HH:mm form.
     */
    fun setStartDate(date: Long) {
        startDate = DateSelector(date, DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", date))
    }

    fun setEndDate(date: Long) {
        endDate = DateSelector(date, DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", date))
    }
}
