/*
 * Context extensions that show a centered toast built from the toast_user layout, with an icon and
 * a message. The error, success and info helpers only choose the icon and the duration, then pass
 * them to customToast.
 */
package com.raltedor.mes.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.raltedor.mes.R

fun Context.customToast(resId: Int,content: String,duration: Int){
    Toast(this).also {
        it.view = LayoutInflater.from(this).inflate(R.layout.toast_user, null).apply {
            findViewById<TextView>(R.id.tv_toast).text = content
            // resId must be an image resource that setImageResource can load, such as the mipmap
            // icons used below.
            findViewById<ImageView>(R.id.iv_toast).setImageResource(resId)
        }
        it.duration = duration
        it.setGravity(Gravity.CENTER,0,0)
        it.show()
    }
}

/**
 * The toast is short by default; pass false for the long duration.
 */
fun Context.errorToast(content: String,isShortToast: Boolean = true){
    customToast(
        resId = R.mipmap.icon_error_toast,
        content = content,
        duration = if (isShortToast) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    )
}

/**
 * Success and info toasts always use the short duration.
 */
fun Context.successToast(content: String){
    customToast(
        resId = R.mipmap.icon_success_toast,
        content = content,
        duration = Toast.LENGTH_SHORT
    )
}

fun Context.infoToast(content: String){
    customToast(
        resId = R.mipmap.icon_info_toast,
        content = content,
        duration = Toast.LENGTH_SHORT
    )
}
