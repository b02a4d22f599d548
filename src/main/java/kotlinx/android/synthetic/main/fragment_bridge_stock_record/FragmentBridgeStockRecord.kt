// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties of fragment_bridge_stock_record.
package kotlinx.android.synthetic.main.fragment_bridge_stock_record

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.bin.david.form.core.SmartTable
import com.raltedor.mes.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Star-projected so the getter fixes no row type. Code that sets table data needs the concrete
 * SmartTable type.
 */
val Fragment.tableStockRecords: SmartTable<*> get() = requireView().findViewById(R.id.tableStockRecords)
val Fragment.recordRefreshLayout: SmartRefreshLayout get() = requireView().findViewById(R.id.recordRefreshLayout)
/**
 * These getters throw IllegalStateException through requireView() outside the fragment's view
 * lifetime.
 */
val Fragment.cdDateStart: CardView get() = requireView().findViewById(R.id.cdDateStart)
val Fragment.cdDateEnd: CardView get() = requireView().findViewById(R.id.cdDateEnd)
val Fragment.cdSelectClear: CardView get() = requireView().findViewById(R.id.cdSelectClear)
