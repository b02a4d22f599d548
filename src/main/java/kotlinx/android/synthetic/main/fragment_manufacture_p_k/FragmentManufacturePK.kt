// Stands in for the removed kotlin-android-extensions synthetic properties of fragment_manufacture_p_k.
package kotlinx.android.synthetic.main.fragment_manufacture_p_k

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.raltedor.mes.R

/**
 * Found afresh in the fragment's root view on every access; reading it outside the view's lifetime
 * makes requireView throw IllegalStateException.
 */
val Fragment.tabManufactureChart: TabLayout get() = requireView().findViewById(R.id.tabManufactureChart)
val Fragment.vpManufactureChart: ViewPager get() = requireView().findViewById(R.id.vpManufactureChart)
