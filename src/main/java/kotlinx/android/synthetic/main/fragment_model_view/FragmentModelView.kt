// Stands in for the removed kotlin-android-extensions synthetic properties of fragment_model_view.
package kotlinx.android.synthetic.main.fragment_model_view

import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raltedor.mes.R

/**
 * Every read searches the current root view again. tvProjectName and tvMonomerName share their
 * names with other layouts' packages, so only one such package may be imported per file.
 */
val Fragment.wbModel: WebView get() = requireView().findViewById(R.id.wbModel)
val Fragment.tvProjectName: TextView get() = requireView().findViewById(R.id.tvProjectName)
val Fragment.tvMonomerName: TextView get() = requireView().findViewById(R.id.tvMonomerName)
