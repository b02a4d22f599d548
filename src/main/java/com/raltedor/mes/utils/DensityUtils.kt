/*
 * Converts pixels to dp. For example, 300 px at density 2.0 gives 150 dp.
 */
package com.raltedor.mes.utils

import android.content.Context

/**
 * Converts between pixels and density-independent pixels of the given context's screen.
 */
object DensityUtils {
    @JvmStatic
    fun pxTodip(context: Context, px: Float): Float = px / context.resources.displayMetrics.density
}
