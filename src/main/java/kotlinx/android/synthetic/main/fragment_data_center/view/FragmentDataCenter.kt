// Stands in for the removed kotlin-android-extensions synthetic properties of this layout.
package kotlinx.android.synthetic.main.fragment_data_center.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R

/**
 * Looked up under the receiver view on each access. Call these getters on the inflated
 * fragment_data_center root.
 */
val View.rvChartFunctionBuilding: RecyclerView get() = findViewById(R.id.rvChartFunctionBuilding)
val View.rvChartFunctionBridge: RecyclerView get() = findViewById(R.id.rvChartFunctionBridge)
/**
 * Typed as LinearLayout. Any other class under this id throws ClassCastException when read.
 */
val View.llProjectSelect: LinearLayout get() = findViewById(R.id.llProjectSelect)
val View.tvBuildingTitle: TextView get() = findViewById(R.id.tvBuildingTitle)
val View.tvBridgeTitle: TextView get() = findViewById(R.id.tvBridgeTitle)
