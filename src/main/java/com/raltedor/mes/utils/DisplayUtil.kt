/*
 * Chooses a RecyclerView layout from the screen orientation: a single-column list in portrait, a
 * grid otherwise.
 */
package com.raltedor.mes.utils

import android.app.Activity
import android.content.res.Configuration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object DisplayUtil {
    fun isPortrait(activity: Activity): Boolean {
        return activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    //获取layoutmanager
    fun getDmyLayoutManage(activity: Activity?, count: Int = 2): RecyclerView.LayoutManager {
        if (activity != null) {
            // Any non-portrait orientation, including landscape, gets a grid of count columns, two
            // by default.
            return if (isPortrait(activity)) {
                LinearLayoutManager(activity)

            } else {
                GridLayoutManager(activity, count)
            }
        }
        // A null activity skips the orientation check and falls back to the linear layout.
        return LinearLayoutManager(activity)
    }
}
