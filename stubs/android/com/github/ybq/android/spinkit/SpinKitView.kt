// Stand-in for SpinKit's SpinKitView (not served by any registry): the login screen's layout
// holds one as a busy indicator, so a plain indeterminate ProgressBar takes its place.
package com.github.ybq.android.spinkit

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Shows the platform's spinner; SpinKit's own style attributes are not read.
 */
class SpinKitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
