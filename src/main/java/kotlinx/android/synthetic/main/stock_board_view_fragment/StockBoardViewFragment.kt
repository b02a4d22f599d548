// Stands in for the removed kotlin-android-extensions synthetic properties of stock_board_view_fragment.
package kotlinx.android.synthetic.main.stock_board_view_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Every read searches the fragment's root view from scratch and caches nothing; requireView throws
 * IllegalStateException when read before onCreateView returns a view or after onDestroyView.
 */
val Fragment.flStockBoard: SmartRefreshLayout get() = requireView().findViewById(R.id.flStockBoard)
val Fragment.rvStockBoard: RecyclerView get() = requireView().findViewById(R.id.rvStockBoard)
val Fragment.fabSearch: FloatingActionButton get() = requireView().findViewById(R.id.fabSearch)
