/*
 * Formats numbers as strings with at most two, three or five decimal places, dropping trailing
 * zeros, and converts an amount in fen to yuan through the two-place formatter.
 */
package com.raltedor.mes.utils

import java.math.RoundingMode
import java.text.DecimalFormat

object DecimalUtil {
    fun main(args: Array<String>) {
        val moneyByYuan = getMoneyByYuan(30002)
        println(moneyByYuan)
    }

    fun getMoneyByYuan(moneyByFen: Long): String {
        // Dividing by 100.0 yields yuan as a double, so 150 fen becomes 1.5 and formats as "1.5".
        return getNoMoreThanTwoDigits(moneyByFen / 100.0)
    }

    fun getNoMoreThanTwoDigits(number: Double): String {
        //0.##保留两位小数
        val df = DecimalFormat("0.##")
        //向下舍入
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }

    fun getNoMoreThanThreeDigits(number: Double): String {
        //0.###最多保留三位小数
        val df = DecimalFormat("0.###")
        //四舍五入
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(number)
    }

    fun getNoMoreThanFiveDigits(number: Double): String {
        val df = DecimalFormat("0.#####")
        df.roundingMode = RoundingMode.FLOOR
        return df.format(number)
    }
}
