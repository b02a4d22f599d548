/*
 * Robolectric shadow, listed in the tests' @Config, that replaces
 * ViewAnimationUtils.createCircularReveal.
 */
package com.raltedor.mes

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewAnimationUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's stand-in for the render thread's circular reveal: Robolectric draws without a render
 * thread, so a reveal would never end (and the login's reveal starts the main screen when it
 * ends). This one runs as a plain animation on the main looper over the same duration.
 */
@Implements(ViewAnimationUtils::class)
class ShadowViewAnimationUtils {
    companion object {
        @JvmStatic
        @Implementation
        fun createCircularReveal(view: View, centerX: Int, centerY: Int, startRadius: Float, endRadius: Float): Animator =
            ValueAnimator.ofFloat(startRadius, endRadius)
    }
}
