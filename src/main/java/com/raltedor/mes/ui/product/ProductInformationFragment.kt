/*
 * Shows a product's details and lets the user pick the next process and submit a record, with the
 * view model holding all state. initData copies the fragment arguments into ProductInfoViewModel
 * and hides the name row for some product types. The process list arrives through uiState, and
 * initProcess turns each entry into a radio button. Checking a button sends that process's id to
 * setNextProcessType. The confirm button calls pushRecording, and a success message shows a toast
 * and pops the back stack.
 */
package com.raltedor.mes.ui.product

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentProductInformationBinding
import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast

import java.io.Serializable

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

@Suppress("UNCHECKED_CAST")
class ProductInformationFragment : BaseVMFragment<ProductInfoViewModel>() {

    /**
     * Lazy adapter that binds each key/value row of item_base_string through the BR.data variable;
     * it starts empty until the empty view is tapped.
     */
    private val detailInfoAdapter: BaseBindAdapter<BaseKeyValueStringItem> by lazy {
        BaseBindAdapter<BaseKeyValueStringItem>(R.layout.item_base_string, BR.data)
    }

    override fun initView() {
        // The lifecycle owner must be set so LiveData expressions in the layout refresh when
        // productVM's values change.
        mBinding.lifecycleOwner = this@ProductInformationFragment
        (mBinding as FragmentProductInformationBinding).productVM = mViewModel

        view!!.findViewById<Button>(R.id.tvConfirm).setOnClickListener {
            mViewModel.pushRecording()
        }

        view!!.findViewById<RecyclerView>(R.id.rvProductInfoDetail).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = detailInfoAdapter
        }
        detailInfoAdapter.setEmptyView(getEmptyDataView())

        // The checked id doubles as a child index, because initProcess gives each button its list
        // position as id. For example, checking the third button gives id 2 and getChildAt(2).
        view!!.findViewById<RadioGroup>(R.id.rgProcess)
            .setOnCheckedChangeListener { _, checkedId ->
                val rb = view!!.findViewById<RadioGroup>(R.id.rgProcess)
                    .getChildAt(checkedId)
                // The tag holds the process id that initProcess stored, read back here as a Long.
                mViewModel.setNextProcessType(rb.tag as Long)
            }

        // Passes the product type and id to ProductDrawingActivity as Intent extras.
        view!!.findViewById<Button>(R.id.btDrawing).setOnClickListener {
            val params = ArrayList<Pair<String, Any?>>()
            params.add(Pair("productType", mViewModel.productType))
            params.add(Pair(PRODUCT_INFO_PRODUCT_ID, mViewModel.productId))

            activity?.run {
                val args = ArrayList<Pair<String, Any?>>()
                args.addAll(params)
                this@ProductInformationFragment.startActivity(Intent(this, ProductDrawingActivity::class.java).apply {
                    for ((key, value) in args) {
                        // Each value is matched to the typed putExtra overload. Branches are tried
                        // in order, so a String takes the String branch before CharSequence and an
                        // ArrayList before Serializable. Values matching no branch, including
                        // null, are dropped.
                        when (value) {
                            is Int -> putExtra(key, value)
                            is Byte -> putExtra(key, value)
                            is Char -> putExtra(key, value)
                            is Short -> putExtra(key, value)
                            is Boolean -> putExtra(key, value)
                            is Long -> putExtra(key, value)
                            is Float -> putExtra(key, value)
                            is Double -> putExtra(key, value)
                            is String -> putExtra(key, value)
                            is CharSequence -> putExtra(key, value)
                            is Parcelable -> putExtra(key, value)
                            is Array<*> -> putExtra(key, value as Serializable)
                            is ArrayList<*> -> putExtra(
                                key, value
                            )
                            is Serializable -> putExtra(key, value)
                            is BooleanArray -> putExtra(key, value)
                            is ByteArray -> putExtra(key, value)
                            is ShortArray -> putExtra(key, value)
                            is CharArray -> putExtra(key, value)
                            is IntArray -> putExtra(key, value)
                            is LongArray -> putExtra(key, value)
                            is FloatArray -> putExtra(key, value)
                            is DoubleArray -> putExtra(key, value)
                            is Bundle -> putExtra(key, value)
                            is Intent -> putExtra(key, value)
                            else -> Unit
                        }
                    }
                })
            }

        }
    }

    override fun initData() {
        arguments?.run { mViewModel.setProductInfo(this) }

        // For productType 0 or 102 the product name row and its divider line below are both
        // hidden; for any other type both are shown.
        view!!.findViewById<LinearLayout>(R.id.llProductName).visibility =
            if (mViewModel.productType == 0 || mViewModel.productType == 102) View.GONE else View.VISIBLE

        view!!.findViewById<View>(R.id.vProductNameLine).visibility =
            if (mViewModel.productType == 0 || mViewModel.productType == 102) View.GONE else View.VISIBLE
    }

    override fun startObserve() {
        // A single UI model may carry several fields; each non-null one is handled in turn.
        mViewModel.uiState.observe(this, { uiModel ->
            uiModel.showSuccess?.let {
                activity?.successToast(it)
                // On success the screen closes by popping the navigation back stack after the
                // toast.
                findNavController().popBackStack()
            }

            uiModel.showError?.let {
                activity?.errorToast(it)
            }

            // A process list in the state builds the selector; each call adds more buttons to
            // rgProcess.
            uiModel.process?.let {
                initProcess(it)
            }
        })

        // The assistance label is only made visible here and never hidden again, so once an
        // assistance id is seen it stays shown.
        mViewModel.processView.observe(this, { status ->
            if (status.assistanceId != null) {
                view!!.findViewById<TextView>(R.id.tvProductIsAssistance).visibility =
                    View.VISIBLE
            }
        })
    }

    private fun getEmptyDataView(): View {
        val root = view!!.findViewById<RecyclerView>(R.id.rvProductInfoDetail)
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view_more, root, false)

        // Tapping the empty view loads productInfo from the current productInformation into the
        // list. Nothing happens if that value is still null.
        emptyView.setOnClickListener {
            mViewModel.productInformation.value?.run {
                detailInfoAdapter.replaceData(productInfo)
                this@ProductInformationFragment.view!!.findViewById<NestedScrollView>(R.id.nsProductInfo).run {
                    // Posted so both scrolls run after the new rows are laid out; scrolling down
                    // then up leaves the scroll view at the top.
                    post {
                        fullScroll(View.FOCUS_DOWN)
                        fullScroll(View.FOCUS_UP)
                    }
                }

            }
        }

        return emptyView
    }

    /**
     * Shows the selector and adds one radio button per process in list order.
     */
    private fun initProcess(processes: List<ProcessItem>) {
        view!!.findViewById<LinearLayout>(R.id.llProcessSelector).visibility =
            View.VISIBLE
        val idx = processes.size

        requireActivity().run {
            // Each button is the display width divided by count plus one. For example, 1080 px
            // with 3 processes gives 270 px per button.
            val width = windowManager.defaultDisplay.width / (idx + 1)
            var i = 0

            processes.forEach {
                val rb = LayoutInflater.from(this)
                    .inflate(R.layout.layout_process_radio_button, null, false) as RadioButton
                rb.text = it.name
                rb.tag = it.id
                // The id equals the list index, which the checked-change listener in initView
                // relies on.
                rb.id = i
                val lp = RadioGroup.LayoutParams(width, RadioGroup.LayoutParams.WRAP_CONTENT)
                // The first button gets a wider left margin and the last a wider right margin.
                // With one process, i is 0 and the first branch wins.
                when (i) {
                    0 -> lp.setMargins(16, 8, 8, 8)
                    idx - 1 -> lp.setMargins(8, 8, 16, 8)
                    else -> lp.setMargins(8, 8, 8, 8)
                }
                view!!.findViewById<RadioGroup>(R.id.rgProcess)
                    .addView(rb, lp)
                i++
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_product_information

    override fun initVM() = getViewModel<ProductInfoViewModel>()

    /**
     * String keys for argument and extra values. PRODUCT_INFO_PRODUCT_ID also names the product id
     * extra sent to the drawing screen.
     */
    companion object {
        const val PRODUCT_INFO_TASK_ID = "product_task_id"
        const val PRODUCT_INFO_TASK_ASSIGN_QUANTITY = "assign_quantity"
        const val PRODUCT_INFO_TASK_FINISHED_QUANTITY = "finish_quantity"
        const val PRODUCT_INFO_TASK_EXCESS_QUANTITY = "excess_quantity"
        const val PRODUCT_INFO_PRODUCT_ID = "product_id"
        const val PRODUCT_INFO_PRODUCT_TYPE = "product_type"
        const val PRODUCT_INFO_PROCESS_ID = "product_process_now_id"
        const val PRODUCT_INFO_PROCESS_NAME = "product_process_now_name"
        const val PRODUCT_INFO_NEXT_PROCESS_ID = "product_process_next_id"
        const val PRODUCT_INFO_NEXT_PROCESS_NAME = "product_process_next_name"
        const val PRODUCT_ASSISTANCE_ID = "assistance_id"
    }
}
