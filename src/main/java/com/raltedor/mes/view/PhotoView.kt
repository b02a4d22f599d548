/*
 * Keeps two transforms. One is a fit matrix rebuilt from the drawable and view sizes; the other is
 * the user's zoom matrix, which the detectors edit and updateMatrix multiplies on top. Before
 * enable() the view behaves as a plain ImageView.
 */
package com.raltedor.mes.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView whose picture, once enable() is called, fits the view and zooms with two fingers
 * (1x to 4x), pans while zoomed and returns to 1x on a double tap.
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var zoomEnabled = false
    private val zoom = Matrix()
    /**
     * A scratch array reused for reading the matrix, so scaling allocates nothing.
     */
    private val values = FloatArray(9)

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom.getValues(values)
            val current = values[Matrix.MSCALE_X]
            // Clamps the total scale. At 3.5x, a pinch of 1.5 would give 5.25, so factor becomes 4
            // / 3.5 ≈ 1.14.
            val factor = (current * detector.scaleFactor).coerceIn(1f, 4f) / current
            zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            // Back at 1x, the leftover pan is dropped and isIdentity becomes true again. Panning
            // then stops and the parent may intercept touches.
            if (current * factor == 1f) zoom.reset()
            updateMatrix()
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (zoom.isIdentity) return false
            // distanceX and distanceY are the previous position minus the current one, so they are
            // negated to move the picture with the finger.
            zoom.postTranslate(-distanceX, -distanceY)
            updateMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            zoom.reset()
            updateMatrix()
            return true
        }
    })

    fun enable() {
        zoomEnabled = true
        // imageMatrix is only honoured with ScaleType.MATRIX.
        scaleType = ScaleType.MATRIX
        updateMatrix()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (zoomEnabled) {
            // A new picture starts unzoomed.
            zoom.reset()
            updateMatrix()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMatrix()
    }

    /** The picture is fitted into the view, centred, then the user's zoom is applied. */
    private fun updateMatrix() {
        val d = drawable
        // There is nothing to fit before layout, while width is 0, or for a drawable that reports
        // no intrinsic size.
        if (!zoomEnabled || d == null || width == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val matrix = Matrix()
        // CENTER keeps the aspect ratio. For example, a 2000×1000 picture in a 1000×1000 view is
        // scaled to 1000×500 and shifted down 250 px.
        matrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        // The zoom is applied after the fit, in view pixels, which matches the focus and scroll
        // coordinates the detectors report.
        matrix.postConcat(zoom)
        imageMatrix = matrix
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!zoomEnabled) return super.onTouchEvent(event)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed the pager must not take the drag for a page change.
        parent?.requestDisallowInterceptTouchEvent(!zoom.isIdentity || event.pointerCount > 1)
        // Consumes every event so the detectors see the whole gesture, including the down event
        // that starts it.
        return true
    }
}
