/*
 * start() and removeCountDown share timer and normalText. setEnabled reads timer, so outside code
 * cannot re-enable the button while the count runs.
 */
package com.raltedor.mes.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that, once started, shows the seconds left and stays disabled for 60 s before it can
 * be pressed again; removeCountDown ends the wait at once.
 */
class CountDownButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null
    private var normalText: CharSequence? = null

    fun start() {
        timer?.cancel()
        // Saved only when empty, so calling start() mid-count keeps the real label instead of
        // storing "42s".
        if (normalText == null) normalText = text
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: with 59 400 ms left, (59 400 + 999) / 1000 = 60, so the first tick
                // shows 60s rather than 59s.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                removeCountDown()
            }
        }.start()
        super.setEnabled(false)
    }

    fun removeCountDown() {
        timer?.cancel()
        timer = null
        normalText?.let { text = it }
        normalText = null
        super.setEnabled(true)
    }

    /** While counting down the button stays disabled, whatever the screen's state asks. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled && timer == null)
    }

    override fun onDetachedFromWindow() {
        // Stops the ticks, so the timer no longer writes text to a detached view.
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
