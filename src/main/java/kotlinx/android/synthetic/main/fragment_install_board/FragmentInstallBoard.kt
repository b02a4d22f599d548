// Stands in for the removed kotlin-android-extensions synthetic properties of fragment_install_board.
package kotlinx.android.synthetic.main.fragment_install_board

import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.raltedor.mes.R

/**
 * Looked up in the fragment's root on every read with no caching, so it is valid only while the
 * fragment has a view, since requireView throws otherwise.
 */
val Fragment.tabDataBoard: TabLayout get() = requireView().findViewById(R.id.tabDataBoard)
val Fragment.vpDataBoard: ViewPager get() = requireView().findViewById(R.id.vpDataBoard)
/**
 * The same names are declared in other layouts' packages, so a file can import only one of those
 * packages without ambiguity.
 */
val Fragment.tvProjectName: TextView get() = requireView().findViewById(R.id.tvProjectName)
val Fragment.tvMonomerName: TextView get() = requireView().findViewById(R.id.tvMonomerName)
val Fragment.rgProductType: RadioGroup get() = requireView().findViewById(R.id.rgProductType)
