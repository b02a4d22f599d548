/*
 * Binding adapter that shows a Double in a TextView with at most three decimals, rounded half up,
 * with trailing zeros dropped.
 */
package com.raltedor.mes.utils

import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 使用databinding 转换数值显示效果
 */
class TextBingAdapter {
    companion object {
        @BindingAdapter(
            requireAll = true,
            value = [
                "bind:numberThreeDigits",
            ]
        )
        @JvmStatic
        fun setTextNumberThreeDigits(view: TextView, number: Double) {
            // For example, 1.23456 shows as 1.235 and 3.0 shows as 3.
            val numberFormat = DecimalFormat("0.###").apply {
                roundingMode = RoundingMode.HALF_UP
            }
            view.text = numberFormat.format(number)
        }
    }
}
