// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties
// (import kotlinx.android.synthetic.main.fragment_bridge_product_examine.* keeps compiling).
package kotlinx.android.synthetic.main.fragment_bridge_product_examine

import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * requireView() throws IllegalStateException before onCreateView returns a view and after
 * onDestroyView, so use these getters only between those points.
 */
val Fragment.rgProcess: RadioGroup get() = requireView().findViewById(R.id.rgProcess)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.tvProjectName: TextView get() = requireView().findViewById(R.id.tvProjectName)
val Fragment.tvMonomerName: TextView get() = requireView().findViewById(R.id.tvMonomerName)
val Fragment.tvAreaName: TextView get() = requireView().findViewById(R.id.tvAreaName)
/**
 * rgProcess, refreshLayout and the three name getters are also declared in the tasks list package.
 * Star-importing both packages into one file makes those names ambiguous.
 */
val Fragment.rvProductExamine: RecyclerView get() = requireView().findViewById(R.id.rvProductExamine)
