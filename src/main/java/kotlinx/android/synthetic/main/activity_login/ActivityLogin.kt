// Stands in for the removed kotlin-android-extensions synthetic properties of this layout.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.ybq.android.spinkit.SpinKitView
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.R

/**
 * Each getter runs findViewById on the activity's current content view at every access, with no
 * caching. Keep the result in a local when it is used repeatedly.
 */
val Activity.etPassword: TextInputEditText get() = findViewById(R.id.etPassword)
val Activity.loginRootView: ConstraintLayout get() = findViewById(R.id.loginRootView)
val Activity.tvForgetPassword: TextView get() = findViewById(R.id.tvForgetPassword)
val Activity.tvSelectCompany: TextView get() = findViewById(R.id.tvSelectCompany)
val Activity.tvCheckUpdate: TextView get() = findViewById(R.id.tvCheckUpdate)
val Activity.tvUserAgreement: TextView get() = findViewById(R.id.tvUserAgreement)
val Activity.cbUserAgreement: CheckBox get() = findViewById(R.id.cbUserAgreement)
val Activity.ivLogin: ImageView get() = findViewById(R.id.ivLogin)
/**
 * Typed as SpinKitView. A different view class under this id fails with ClassCastException at the
 * call site.
 */
val Activity.progressBar: SpinKitView get() = findViewById(R.id.progressBar)
val Activity.tvLogin: TextView get() = findViewById(R.id.tvLogin)
/**
 * Typed as a plain View, so any widget under colorView matches.
 */
val Activity.colorView: View get() = findViewById(R.id.colorView)
