// Stands in for the removed kotlin-android-extensions synthetic properties of fragment_warehouse_summary.
package kotlinx.android.synthetic.main.fragment_warehouse_summary

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.raltedor.mes.R

/**
 * Lookups run on every read in the fragment's current root. tvProjectName and tvMonomerName clash
 * by name with other layouts' packages, so only one of those packages can be imported per file.
 */
val Fragment.tabSummary: TabLayout get() = requireView().findViewById(R.id.tabSummary)
val Fragment.vpSummary: ViewPager get() = requireView().findViewById(R.id.vpSummary)
val Fragment.tvProjectName: TextView get() = requireView().findViewById(R.id.tvProjectName)
val Fragment.tvMonomerName: TextView get() = requireView().findViewById(R.id.tvMonomerName)
