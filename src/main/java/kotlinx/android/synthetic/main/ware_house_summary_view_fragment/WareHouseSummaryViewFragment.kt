// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties
// (import kotlinx.android.synthetic.main.ware_house_summary_view_fragment.* keeps compiling).
package kotlinx.android.synthetic.main.ware_house_summary_view_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R

/**
 * Resolved on each access through requireView, so it is usable only while the fragment has a view,
 * and nothing is cached between reads.
 */
val Fragment.rvWarehouseSummary: RecyclerView get() = requireView().findViewById(R.id.rvWarehouseSummary)
