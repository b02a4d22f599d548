// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties
// (import kotlinx.android.synthetic.main.fragment_deploy_bridge_product.* keeps compiling).
package kotlinx.android.synthetic.main.fragment_deploy_bridge_product

import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R

/**
 * Each getter calls requireView(), which throws IllegalStateException when the fragment has no
 * view.
 */
val Fragment.cdRescan: CardView get() = requireView().findViewById(R.id.cdRescan)
val Fragment.rvProcessDeployed: RecyclerView get() = requireView().findViewById(R.id.rvProcessDeployed)
val Fragment.llProductLine: LinearLayout get() = requireView().findViewById(R.id.llProductLine)
/**
 * rgProcess also exists in the bridge product examine and tasks list packages, so only one of them
 * can be star-imported per file.
 */
val Fragment.rgProcess: RadioGroup get() = requireView().findViewById(R.id.rgProcess)
