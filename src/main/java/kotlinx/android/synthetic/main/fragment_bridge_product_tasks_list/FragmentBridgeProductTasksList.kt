// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties
// (import kotlinx.android.synthetic.main.fragment_bridge_product_tasks_list.* keeps compiling).
package kotlinx.android.synthetic.main.fragment_bridge_product_tasks_list

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each access goes through requireView() and then findViewById. Outside the fragment's view
 * lifetime, it throws IllegalStateException.
 */
val Fragment.rgProcess: RadioGroup get() = requireView().findViewById(R.id.rgProcess)
/**
 * Typed as LinearLayout. Any other class under llSearch throws ClassCastException when read.
 */
val Fragment.llSearch: LinearLayout get() = requireView().findViewById(R.id.llSearch)
val Fragment.refreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.refreshLayout)
val Fragment.tvProjectName: TextView get() = requireView().findViewById(R.id.tvProjectName)
val Fragment.tvMonomerName: TextView get() = requireView().findViewById(R.id.tvMonomerName)
val Fragment.tvAreaName: TextView get() = requireView().findViewById(R.id.tvAreaName)
val Fragment.ivSearch: ImageView get() = requireView().findViewById(R.id.ivSearch)
/**
 * Apart from llSearch, ivSearch and rvProductTasks, these names repeat the examine package's
 * getters. The two packages therefore cannot both be star-imported into one file.
 */
val Fragment.rvProductTasks: RecyclerView get() = requireView().findViewById(R.id.rvProductTasks)
