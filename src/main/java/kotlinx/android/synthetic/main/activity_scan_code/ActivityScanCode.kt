// Stands in for the removed kotlin-android-extensions synthetic properties of this layout.
package kotlinx.android.synthetic.main.activity_scan_code

import android.app.Activity
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.raltedor.mes.R

/**
 * Searched for in the activity's current layout on every access. Code that drives the scanner
 * repeatedly can keep one reference in a local.
 */
val Activity.zXingView: ZXingView get() = findViewById(R.id.zXingView)
val Activity.ivLight: ImageView get() = findViewById(R.id.ivLight)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
