/*
 * Returns the installed versionName, or an empty string when either the context or the versionName
 * is null.
 */
package com.raltedor.mes.utils

import android.content.Context

/**
 * Reads the installed app's version name from the package manager.
 */
object AppVersionUtil {
    fun getVersionName(context: Context?): String {
        context ?: return ""
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
