// Hand-written stand-in for the removed kotlin-android-extensions synthetic properties.
package kotlinx.android.synthetic.main.fragment_problem_detail

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.raltedor.mes.R

/**
 * Each property runs findViewById on requireView at every read, so reading one in a loop repeats
 * the tree search, and reading before the view exists or after it is destroyed throws
 * IllegalStateException.
 */
val Fragment.btPushFeedBack: Button get() = requireView().findViewById(R.id.btPushFeedBack)
val Fragment.cdAddPhoto: CardView get() = requireView().findViewById(R.id.cdAddPhoto)
/**
 * An id that is absent from the inflated layout makes the read fail at its null check instead of
 * returning null.
 */
val Fragment.rlProblemDetail: SmartRefreshLayout get() = requireView().findViewById(R.id.rlProblemDetail)
val Fragment.llCc: LinearLayout get() = requireView().findViewById(R.id.llCc)
val Fragment.rvCcSelected: RecyclerView get() = requireView().findViewById(R.id.rvCcSelected)
val Fragment.rvProblemDetailItem: RecyclerView get() = requireView().findViewById(R.id.rvProblemDetailItem)
val Fragment.rvProblemProcess: RecyclerView get() = requireView().findViewById(R.id.rvProblemProcess)
val Fragment.rvProblemPhoto: RecyclerView get() = requireView().findViewById(R.id.rvProblemPhoto)
/**
 * The declared type must match the layout's widget, or the read throws ClassCastException.
 */
val Fragment.cvFeedback: CardView get() = requireView().findViewById(R.id.cvFeedback)
val Fragment.btProblemPassed: Button get() = requireView().findViewById(R.id.btProblemPassed)
val Fragment.ivReportClosed: ImageView get() = requireView().findViewById(R.id.ivReportClosed)
