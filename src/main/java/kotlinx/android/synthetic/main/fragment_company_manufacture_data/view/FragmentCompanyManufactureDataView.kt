// Stands in for the removed kotlin-android-extensions synthetic properties of fragment_company_manufacture_data.
package kotlinx.android.synthetic.main.fragment_company_manufacture_data.view

import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.raltedor.mes.R

/**
 * Searches below the receiver view, so call it on the fragment's inflated root, for example inside
 * onCreateView before returning that root.
 */
val View.rvCompanyManufactureData: RecyclerView get() = findViewById(R.id.rvCompanyManufactureData)
val View.spYearSelect: AppCompatSpinner get() = findViewById(R.id.spYearSelect)
