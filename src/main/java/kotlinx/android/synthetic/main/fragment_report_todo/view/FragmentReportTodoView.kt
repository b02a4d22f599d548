// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties.
package kotlinx.android.synthetic.main.fragment_report_todo.view

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.raltedor.mes.R

/**
 * Unlike the fragment versions, these search the receiver view and its descendants rather than
 * requireView, so they work on any inflated layout root, including one not yet attached to a
 * fragment.
 */
val View.reportRefreshLayout: SmartRefreshLayout get() = findViewById(R.id.reportRefreshLayout)
val View.rvReportTodo: RecyclerView get() = findViewById(R.id.rvReportTodo)
val View.spMonth: AppCompatSpinner get() = findViewById(R.id.spMonth)
val View.spYear: AppCompatSpinner get() = findViewById(R.id.spYear)
