// Stands in for the removed kotlin-android-extensions synthetic properties of manufacture_pk_view_fragment.
package kotlinx.android.synthetic.main.manufacture_pk_view_fragment

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R

/**
 * Each read finds the view again under requireView. spMonth and spYear share their names with the
 * extensions in fragment_report_todo.view, but those take a View receiver and these take a
 * Fragment.
 */
val Fragment.rvManufactureBarChart: RecyclerView get() = requireView().findViewById(R.id.rvManufactureBarChart)
val Fragment.spProcess: AppCompatSpinner get() = requireView().findViewById(R.id.spProcess)
val Fragment.spMonth: AppCompatSpinner get() = requireView().findViewById(R.id.spMonth)
val Fragment.spYear: AppCompatSpinner get() = requireView().findViewById(R.id.spYear)
