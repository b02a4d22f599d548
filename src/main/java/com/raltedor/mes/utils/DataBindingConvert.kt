/*
 * Data binding adapter that formats a string of epoch milliseconds into a TextView using an
 * optional date pattern.
 */
package com.raltedor.mes.utils

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DataBindingConvert {

    /**
     * requireAll is false, so binding app:date alone is enough; app:format is then null and the
     * default pattern applies.
     */
    @BindingAdapter(value = ["app:date", "app:format"], requireAll = false)
    fun bindFormat(view: TextView, date: String?, format: String?) {
        // A null date leaves the existing text untouched.
        if (null == date) return

        val formatter =
            if (null != format) SimpleDateFormat(format, Locale.CHINESE) else SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.CHINESE
            )

        // The string must be numeric milliseconds, or toLong throws; "0" renders as the epoch in
        // the device time zone.
        view.text = formatter.format(Date(date.toLong()))
    }

    @BindingAdapter(value = ["android:src"], requireAll = false)
    fun setImageUrl(view: ImageView, url: String) {
    }
}
