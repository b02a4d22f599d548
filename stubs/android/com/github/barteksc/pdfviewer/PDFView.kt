// Stand-in for AndroidPdfViewer's PDFView (not served by any registry), written from the app's
// calls in ProductDrawingActivity: maxZoom, midZoom and fromFile(file).onError { }.load(). The
// pages are rendered with android.graphics.pdf.PdfRenderer, stacked top to bottom at the view's
// width; a drag scrolls, and a double tap zooms to midZoom, then maxZoom, then back to 1. A file
// that is missing, does not start as a PDF, or that PdfRenderer refuses goes to the onError
// callback. Where PdfRenderer can't run (a host without its native side), the view shows the
// file's name in place of the pages.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.io.IOException

class PDFView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var midZoom = 1.75f
    var maxZoom = 3f

    private var descriptor: ParcelFileDescriptor? = null
    private var renderer: PdfRenderer? = null
    private var fileName = ""
    /** Height over width of each page. */
    private var pageRatios = FloatArray(0)
    private val pages = object : LinkedHashMap<Int, Bitmap>(4, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, Bitmap>): Boolean =
            (size > 3).also { if (it) eldest.value.recycle() }
    }
    private var zoom = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private val gap = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16 * resources.displayMetrics.density
    }

    /**
     * Only drags and double taps are handled here; AndroidPdfViewer also zooms with a pinch, which
     * this view ignores.
     */
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            moveTo(offsetX + distanceX, offsetY + distanceY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val next = if (zoom < midZoom) midZoom else if (zoom < maxZoom) maxZoom else 1f
            // The content point under the tap stays under it.
            val x = (offsetX + e.x) / zoom
            val y = (offsetY + e.y) / zoom
            zoom = next
            moveTo(x * zoom - e.x, y * zoom - e.y)
            return true
        }
    })

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator internal constructor(private val file: File) {
        private var errorListener: ((Throwable) -> Unit)? = null

        fun onError(listener: (Throwable) -> Unit) = apply { errorListener = listener }

        // The file is opened and measured on the calling thread, and a failure reaches the error
        // listener before load() returns. AndroidPdfViewer decodes the document in the background
        // instead.
        fun load() {
            try {
                open(file)
            } catch (e: Exception) {
                close()
                errorListener?.invoke(e)
            }
        }
    }

    private fun open(file: File) {
        close()
        val head = ByteArray(5)
        val read = file.inputStream().use { it.read(head) }
        if (read < head.size || String(head, Charsets.US_ASCII) != "%PDF-") throw IOException("${file.name} is not a PDF file")
        val fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        descriptor = fd
        // A host without the renderer's native side (a JVM test host) fails with a LinkageError:
        // the file is then shown by its name.
        val pdf = try {
            PdfRenderer(fd)
        } catch (e: LinkageError) {
            null
        }
        renderer = pdf
        if (pdf != null) pageRatios = FloatArray(pdf.pageCount) { i -> pdf.openPage(i).use { it.height.toFloat() / it.width } }
        fileName = file.name
        zoom = 1f
        moveTo(0f, 0f)
    }

    private fun close() {
        pages.values.forEach { it.recycle() }
        pages.clear()
        renderer?.close()
        renderer = null
        descriptor?.close()
        descriptor = null
        pageRatios = FloatArray(0)
        fileName = ""
    }

    private fun contentHeight() = pageRatios.sumOf { (width * it + gap).toDouble() }.toFloat() * zoom

    private fun moveTo(x: Float, y: Float) {
        offsetX = x.coerceIn(0f, maxOf(0f, width * zoom - width))
        offsetY = y.coerceIn(0f, maxOf(0f, contentHeight() - height))
        invalidate()
    }

    private fun page(index: Int): Bitmap = pages.getOrPut(index) {
        val h = (width * pageRatios[index]).toInt().coerceAtLeast(1)
        Bitmap.createBitmap(width, h, Bitmap.Config.ARGB_8888).also { bitmap ->
            bitmap.eraseColor(Color.WHITE)
            renderer!!.openPage(index).use { it.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY) }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        pages.values.forEach { it.recycle() }
        pages.clear()
        moveTo(offsetX, offsetY)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(Color.LTGRAY)
        if (fileName.isEmpty()) return
        if (pageRatios.isEmpty()) {
            paint.color = Color.DKGRAY
            canvas.drawText(fileName, width / 2f, height / 2f, paint)
            return
        }
        canvas.save()
        canvas.translate(-offsetX, -offsetY)
        canvas.scale(zoom, zoom)
        var top = 0f
        for (i in pageRatios.indices) {
            val bottom = top + width * pageRatios[i]
            if (bottom * zoom > offsetY && top * zoom < offsetY + height) {
                canvas.drawBitmap(page(i), null, RectF(0f, top, width.toFloat(), bottom), paint)
            }
            top = bottom + gap
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    override fun onDetachedFromWindow() {
        close()
        super.onDetachedFromWindow()
    }
}
