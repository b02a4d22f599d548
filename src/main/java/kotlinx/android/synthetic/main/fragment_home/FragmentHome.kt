// Stands in for the removed kotlin-android-extensions synthetic properties of this layout.
package kotlinx.android.synthetic.main.fragment_home

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each read looks the view up again in the fragment's current root; requireView throws
 * IllegalStateException before the view is created or after it is destroyed.
 */
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.rvWorkbenchTasks: RecyclerView get() = requireView().findViewById(R.id.rvWorkbenchTasks)
val Fragment.rvWorkbenchFunctions: RecyclerView get() = requireView().findViewById(R.id.rvWorkbenchFunctions)
