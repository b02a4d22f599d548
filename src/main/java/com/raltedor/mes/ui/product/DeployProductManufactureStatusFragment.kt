/*
 * Screen for assigning scanned abnormal products to a process and production line. Scan results
 * posted on the event bus go to the view model. When the view model's UI state carries a candidate
 * list, a dialog lets the user pick one product. That product's process list is rebuilt as radio
 * buttons whose index ids map back to tagged process ids. A second dialog shows factories as radio
 * buttons and lists the checked factory's production lines. The view model holds the factory list,
 * the chosen product and the deployed items, and this fragment only forwards the user's choices.
 */
package com.raltedor.mes.ui.product

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.AbnormalProductListAdapter
import com.raltedor.mes.adapter.AbnormalProductScanListAdapter
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentDeployProductManufactureStatusBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.AbnormalProductInfo
import com.raltedor.mes.model.dto.response.AbnormalProductProcess
import com.raltedor.mes.model.dto.response.FactorySampleList
import com.raltedor.mes.model.dto.response.ProcessInDeploy
import com.raltedor.mes.model.dto.response.ProductionLineInFactory
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeployProductManufactureStatusFragment : BaseVMFragment<DeployProductManufactureStatusViewModel>()  {

    /**
     * Created lazily and shared by the delete handler in initView and the observer that replaces
     * its data in startObserve.
     */
    private val deployedProcessAdapter by lazy { AbnormalProductScanListAdapter() }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentDeployProductManufactureStatusBinding).viewModel = mViewModel
        view!!.findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            // The current time is appended so that each rescan request posts a distinct string.
            LiveEventBus.get<String>("scan_action").post("productInfo" + System.currentTimeMillis())
        }
        // The adapter position is passed straight to the view model as an index. This holds only
        // while the adapter data mirrors abnormalProductDeployedList, which the observer in
        // startObserve keeps in step.
        deployedProcessAdapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.cvDelete -> {
                    mViewModel.deleteDeployItem(position)
                }
            }
        }
        view!!.findViewById<RecyclerView>(R.id.rvProcessDeployed).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = deployedProcessAdapter
        }
        view!!.findViewById<LinearLayout>(R.id.llProductLine).setOnClickListener {
            showProductLineSelector()
        }

        view!!.findViewById<RadioGroup>(R.id.rgProcess)
            .setOnCheckedChangeListener { _, checkedId ->
            // each radio button's id is its index and its tag is the process id
            val processId = view!!.findViewById<RadioGroup>(R.id.rgProcess)
                .getChildAt(checkedId).tag
            // The cast throws if a tag is not a Long. After it succeeds, processId is smart-cast
            // and can be passed to ProcessInDeploy.
            processId as Long
            val processName = (view!!.findViewById<RadioGroup>(R.id.rgProcess)
                .getChildAt(checkedId) as RadioButton).text.toString()
            mViewModel.setProcess(ProcessInDeploy(processId, processName))
        }
    }

    override fun initData() {
        mViewModel.getFactoryList()
    }

    override fun startObserve() {
        // The lookup result does not come back here directly; it returns through uiState, which
        // can open the product selection dialog.
        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(this) {
                mViewModel.getAbnormalProductList(it)
            }
        // Each field of the state is checked on its own, so one state can show an error toast, a
        // success toast and the product dialog together.
        mViewModel.uiState.observe(this) {
            it.showError?.let {
                activity?.run { errorToast(it) }
            }
            it.showSuccess?.let {
                activity?.run { successToast(it) }
            }
            it.showAbnormalProductList?.let { list ->
                showAbnormalList(list)
            }
        }
        mViewModel.abnormalProductDeployedList.observe(this) {
            deployedProcessAdapter.replaceData(it)
        }
        mViewModel.abnormalProductInfo.observe(this) {
            // A null product or a missing target component passes null, which only clears the
            // process radio group.
            setProcess(it?.targetComponent?.processList)
        }
    }

    private fun showAbnormalList(list: List<AbnormalProductInfo>) {
        // Declared before the click listener so the lambda can capture it. It is assigned by
        // show() before any item can be tapped, so the dismiss call reaches the shown dialog.
        var alterDialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val contentView = View.inflate(context, R.layout.dialog_abnormal_product_list, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_abnormal_product_list)
        rv.apply {
            layoutManager = LinearLayoutManager(this@DeployProductManufactureStatusFragment.context)
        }
        val adapter = AbnormalProductListAdapter().also {
            it.replaceData(list)
        }
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.setAbnormalProduct(list[position])
            alterDialog?.dismiss()
        }
        rv.adapter = adapter

        builder.setTitle("选择需要进行特殊扫码的产品")
        builder.setView(contentView)

        alterDialog = builder.show()
    }


    private fun showProductLineSelector() {
        // Shows an error instead of an empty dialog when no factories have loaded.
        if(mViewModel.factorySampleList.isEmpty()) {
            mViewModel.emitUiState(showError = "无法获取到可选生产线")
            return
        }
        val factorySampleList = mViewModel.factorySampleList
        var alterDialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val contentView = View.inflate(context, R.layout.dialog_productline_select_list, null)
        val rv = contentView.findViewById<RecyclerView>(R.id.rv_product_line_list)
        val rg = contentView.findViewById<RadioGroup>(R.id.rg_factory)
        rv.layoutManager = LinearLayoutManager(context)

        // A generic binding adapter that binds each item to BR.data. The click handler's cast
        // assumes every item is a ProductionLineInFactory from the checked factory.
        val adapter = BaseBindAdapter<Any>(R.layout.item_product_line, BR.data)
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.setProductLine(adapter.data[position] as ProductionLineInFactory)
            alterDialog?.dismiss()
        }
        // the checked radio button id is the factory's index in the list
        rg.setOnCheckedChangeListener { _, checkedId ->
            adapter.replaceData(factorySampleList[checkedId].productionLines)
        }

        // Called after the checked-change listener is attached, so that rg.check(0) inside it
        // fires the listener and fills the list with the first factory's lines before the dialog
        // appears.
        initFactories(factorySampleList, rg)

        rv.adapter = adapter


        builder.setTitle("选择生产线")
        builder.setView(contentView)

        alterDialog = builder.show()
    }

    private fun initFactories(list: List<FactorySampleList>, rg: RadioGroup) {
        val rtSize = list.size
        // Splits the display width into one more share than there are buttons. For example, a
        // width of 1080 with 3 factories gives each button 270, leaving one share spare.
        val rtWidth = requireActivity().windowManager.defaultDisplay.width / (rtSize + 1)

        list.forEachIndexed { i, factorySample ->
            val rt = LayoutInflater.from(activity).inflate(
                R.layout.layout_process_radio_button,
                null, false
            ) as RadioButton
            rt.text = factorySample.name
            rt.tag = factorySample.id
            rt.id = i
            val rp = RadioGroup.LayoutParams(rtWidth, RadioGroup.LayoutParams.WRAP_CONTENT)
            // The first button gets a 16 left margin and the last a 16 right margin. With a single
            // button, index 0 matches the first branch only, giving 16 left and 8 right.
            when (i) {
                0 -> {
                    rp.setMargins(16, 8, 8, 8)
                }
                rtSize - 1 -> {
                    rp.setMargins(8, 8, 16, 8)
                }
                else -> {
                    rp.setMargins(8, 8, 8, 8)
                }
            }
            rg.addView(rt, rp)
        }
        // Relies on ids starting at 0, which the loop sets.
        rg.check(0)
    }

    private fun setProcess(processList: List<AbnormalProductProcess>?) {
        // Old buttons are removed before rebuilding, so ids restart at 0 and the index lookup in
        // the checked-change listener in initView still matches.
        view!!.findViewById<RadioGroup>(R.id.rgProcess).removeAllViews()
        processList?.let {
            val rtSize = processList.size
            // Uses the same width split as initFactories. For example, 4 processes on a width of
            // 1000 give each button 200.
            val rtWidth = requireActivity().windowManager.defaultDisplay.width / (rtSize + 1)

            processList.forEachIndexed { i, abnormalProductProcess ->
                val rt = LayoutInflater.from(activity).inflate(
                    R.layout.layout_process_radio_button,
                    null, false
                ) as RadioButton
                rt.text = abnormalProductProcess.name
                rt.tag = abnormalProductProcess.id
                rt.id = i
                val rp = RadioGroup.LayoutParams(rtWidth, RadioGroup.LayoutParams.WRAP_CONTENT)
                when (i) {
                    0 -> {
                        rp.setMargins(16, 8, 8, 8)
                    }
                    rtSize - 1 -> {
                        rp.setMargins(8, 8, 16, 8)
                    }
                    else -> {
                        rp.setMargins(8, 8, 8, 8)
                    }
                }
                // Added to the fragment's own process group, whose listener in initView turns the
                // checked index back into the tagged process id.
                view!!.findViewById<RadioGroup>(R.id.rgProcess).addView(rt, rp)
            }
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_deploy_product_manufacture_status
    }

    override fun initVM(): DeployProductManufactureStatusViewModel {
        // Resolved through Koin, and its result becomes mViewModel in the base fragment.
        return getViewModel()
    }
}
