// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties.
package kotlinx.android.synthetic.main.fragment_photo_view

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.raltedor.mes.R

/**
 * Resolved from requireView on each read, so it throws IllegalStateException while the fragment
 * has no view; nothing is cached between reads.
 */
val Fragment.vpAlbums: ViewPager get() = requireView().findViewById(R.id.vpAlbums)
val Fragment.tvCurrentPage: TextView get() = requireView().findViewById(R.id.tvCurrentPage)
