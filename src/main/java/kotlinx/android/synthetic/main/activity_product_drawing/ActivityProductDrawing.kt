// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties.
package kotlinx.android.synthetic.main.activity_product_drawing

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.github.barteksc.pdfviewer.PDFView
import com.raltedor.mes.R

/**
 * Shares the name toolbar with the scan code and server setting packages, so star-importing two of
 * them makes toolbar ambiguous.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.pdfView: PDFView get() = findViewById(R.id.pdfView)
