// Stands in for the removed kotlin-android-extensions synthetic properties of fragment_install_board_view.
package kotlinx.android.synthetic.main.fragment_install_board_view

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Each read calls requireView and findViewById anew, so it works only between the view's creation
 * and its destruction; a wrong id or widget type fails at the read.
 */
val Fragment.flInstallBoard: SmartRefreshLayout get() = requireView().findViewById(R.id.flInstallBoard)
val Fragment.rvInstallBoard: RecyclerView get() = requireView().findViewById(R.id.rvInstallBoard)
