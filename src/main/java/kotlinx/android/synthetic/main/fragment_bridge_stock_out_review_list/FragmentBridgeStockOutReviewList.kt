// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties of fragment_bridge_stock_out_review_list.
package kotlinx.android.synthetic.main.fragment_bridge_stock_out_review_list

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Both getters call requireView(), so they throw IllegalStateException when the fragment has no
 * view, for example after onDestroyView.
 */
val Fragment.rlStockOutReview: SmartRefreshLayout get() = requireView().findViewById(R.id.rlStockOutReview)
val Fragment.rvStockOutReview: RecyclerView get() = requireView().findViewById(R.id.rvStockOutReview)
