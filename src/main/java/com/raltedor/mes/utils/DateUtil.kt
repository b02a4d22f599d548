/*
 * Converts millisecond timestamps to formatted strings, computes the length of a month, shifts a
 * yyyy-MM-dd date by whole days, and turns a past timestamp into a relative label. getMonthDay
 * parses its input and delegates to getMonthLastDay, and getTimeByToday falls back to
 * transferLongToDate for older times.
 */
package com.raltedor.mes.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    //Date转化成string
    fun transferLongToDate(dateFormat: String, millSec: Long?): String {
        val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
        // A null timestamp is treated as 0, the epoch, not as an error.
        val date = Date(millSec ?: 0)
        return sdf.format(date)
    }

    //Date转化成string默认格式
    fun transferLongToDateNormal(millSec: Long?): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
        val date = Date(millSec ?: 0)
        return sdf.format(date)
    }

    fun getCurrentMonthLastDay(): Int {
        val calendar = Calendar.getInstance()
        // Moving to day 1 first lets the roll wrap backwards to the month's last day; roll changes
        // only the day, never the month, so February 2024 gives 29.
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        return calendar.get(Calendar.DATE)
    }

    fun getMonthLastDay(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // The month argument is 1-based while Calendar.MONTH is 0-based, so getMonthLastDay(2023,
        // 2) sets February and returns 28.
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DATE, 1)
        calendar.roll(Calendar.DATE, -1)
        return calendar.get(Calendar.DATE)
    }

    fun getMonthDay(yearMonth: String): Int {
        val ss = yearMonth.split("-").toTypedArray()
        // "2024-02" yields 29; any string without exactly two dash-separated parts yields 31, and
        // non-numeric parts throw NumberFormatException.
        if (ss.size == 2) {
            return getMonthLastDay(ss[0].toInt(), ss[1].toInt())
        }
        return 31
    }


    fun getAnotherDay(date: String, roll: Int): String {
        var mdate: Date?
        var result: String
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        try {
            mdate = sdf.parse(date)
            if (mdate != null) {
                calendar.time = mdate
                // add carries across month and year boundaries, so "2024-02-28" with roll 2 gives
                // "2024-03-01"; a negative roll moves backwards.
                calendar.add(Calendar.DATE, roll)
            }
            val sd = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            result = sd.format(calendar.time)
        } catch (e: ParseException) {
            // An unparseable input is returned unchanged rather than throwing.
            result = date
        }
        return result

    }

    fun getTimeByToday(timec: Long): String{
        var timeStr = ""

        // Elapsed milliseconds since timec; a future timestamp gives a negative value and so falls
        // into the first branch.
        val re_time = System.currentTimeMillis() - timec
        if(re_time < 1000 * 60 ){
            timeStr = "刚刚"
        } else if(re_time < 1000 * 60 * 60){
            timeStr = (re_time / (1000 * 60) ).toString() + "分钟前"
        } else if(re_time < 1000 * 60 * 60 * 24){
            // Integer division truncates, so 90 minutes ago (5,400,000 ms) gives "1小时前".
            timeStr = (re_time / (1000 * 60 * 60) ).toString() + "小时前"
        } else if(re_time < 1000 * 60 * 60 * 24 * 7){
            timeStr = (re_time / (1000 * 60 * 60 * 24) ).toString() + "天前"
        } else {
            // From seven days onward only month and day are shown, without the year.
            timeStr = this.transferLongToDate("MM月dd日", timec)
        }

        return timeStr

    }

}
