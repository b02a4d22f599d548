/*
 * Lets the user pick a scanned abnormal product, a production line and a process for it, and shows
 * the list of deployed items. A `scan_data` event goes to the view model as a product lookup. Any
 * product list that comes back in `uiState` opens a selection dialog. The chosen product's info
 * arrives through `abnormalProductInfo`, and `setProcess` rebuilds the process radio buttons from
 * it. Each selection is written back to the view model, which owns all state. This fragment only
 * renders that state and forwards clicks.
 */
package com.raltedor.mes.ui.bridge.product

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.AbnormalProductScanListAdapter
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.BridgeAbnormalProductListAdapter
import com.raltedor.mes.databinding.FragmentDeployBridgeProductBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.AbnormalProductProcess
import com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo
import com.raltedor.mes.model.dto.response.FactorySampleList
import com.raltedor.mes.model.dto.response.ProcessInDeploy
import com.raltedor.mes.model.dto.response.ProductionLineInFactory
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.fragment_deploy_bridge_product.*

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class DeployBridgeProductFragment : BaseVMFragment<DeployBridgeProductViewModel>() {

    private val deployedProcessAdapter by lazy { AbnormalProductScanListAdapter() }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentDeployBridgeProductBinding).viewModel = mViewModel
        cdRescan.setOnClickListener {
            // Appends the current time so every rescan request posts a distinct string value.
            LiveEventBus.get<String>("scan_action").post("productInfo${System.currentTimeMillis()}")
        }
        deployedProcessAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.cvDelete) {
                // The adapter position goes straight to the view model, and the updated list comes
                // back through `abnormalProductDeployedList`.
                mViewModel.deleteDeployItem(position)
            }
        }
        rvProcessDeployed.layoutManager = LinearLayoutManager(activity)
        rvProcessDeployed.adapter = deployedProcessAdapter
        llProductLine.setOnClickListener { showProductLineSelector() }
        rgProcess.setOnCheckedChangeListener { group, checkedId ->
            val id = rgProcess.getChildAt(checkedId).tag as Long
            val name = (rgProcess.getChildAt(checkedId) as RadioButton).text.toString()
            mViewModel.setProcess(ProcessInDeploy(id, name))
        }
    }

    override fun initVM() = getViewModel<DeployBridgeProductViewModel>()

    override fun initData() {
        mViewModel.getFactoryList()
    }

    override fun startObserve() {
        LiveEventBus.get("scan_data", ScanResultBean::class.java).observe(
            this,
            Observer {
                // The view model does the lookup, and any resulting product list is shown through
                // `showAbnormalProductList` below.
                mViewModel.getAbnormalProductList(it)
            }
        )
        mViewModel.uiState.observe(
            this, Observer {
                // Each `uiState` field is nullable; only the non-null ones produce a toast or
                // dialog, so one emission can trigger several.
                it.showError?.let { error ->
                    activity?.errorToast(error)
                }
                it.showSuccess?.let { success ->
                    activity?.successToast(success)
                }
                it.showAbnormalProductList?.let { productList ->
                    showAbnormalList(productList)
                }
            }
        )
        mViewModel.abnormalProductDeployedList.observe(
            this,
            Observer {
                deployedProcessAdapter.replaceData(it)
            }
        )
        mViewModel.abnormalProductInfo.observe(
            this,
            Observer {
                // A null product or target component yields a null list, which leaves the process
                // group empty.
                setProcess(it?.targetComponent?.processList)
            }
        )
    }

    private fun showAbnormalList(list: List<BridgeAbnormalProductInfo>) {
        with(AlertDialog.Builder(requireContext())) {
            // The dialog is created only by `show()` at the end, so the click listener captures
            // this variable and reads it when a row is tapped.
            var dialog: Dialog? = null
            val view = View.inflate(this@DeployBridgeProductFragment.context, R.layout.dialog_abnormal_product_list, null)
            val rvSelector = view.findViewById<RecyclerView>(R.id.rv_abnormal_product_list)
            rvSelector.layoutManager = LinearLayoutManager(this@DeployBridgeProductFragment.context)
            val productAdapter = BridgeAbnormalProductListAdapter().apply {
                replaceData(list)
                setOnItemClickListener { _, _, position ->
                    mViewModel.setAbnormalProduct(list[position])
                    dialog?.dismiss()
                }
            }
            rvSelector.adapter = productAdapter

            setTitle("选择需要进行特殊扫码的产品")
            setView(view)
            dialog = show()
        }
    }

    private fun showProductLineSelector() {
        // `factorySampleList` is filled after `getFactoryList` from `initData` completes; until
        // then the user gets an error instead of an empty dialog.
        if (mViewModel.factorySampleList.isEmpty()) {
            mViewModel.emitUiState(
                showError = "无法获取到可选生产线"
            )
            return
        }
        val list = mViewModel.factorySampleList
        with(AlertDialog.Builder(requireContext())) {
            var dialog: Dialog? = null
            val view = View.inflate(this@DeployBridgeProductFragment.context, R.layout.dialog_productline_select_list, null)
            val rvSelector = view.findViewById<RecyclerView>(R.id.rv_product_line_list)
            val rgFactories = view.findViewById<RadioGroup>(R.id.rg_factory)
            rvSelector.layoutManager = LinearLayoutManager(this@DeployBridgeProductFragment.context)
            val factoryAdapter = BaseBindAdapter<ProductionLineInFactory>(R.layout.item_product_line, BR.data).apply {
                setOnItemClickListener { _, _, position ->
                    mViewModel.setProductLine(data[position])
                    dialog?.dismiss()
                }
            }
            // The checked id equals the factory's index, assigned in `initFactories`, so it
            // selects that factory's production lines.
            rgFactories.setOnCheckedChangeListener { _, position ->
                factoryAdapter.replaceData(list[position].productionLines)
            }
            // Runs after the listener is attached, so `rg.check(0)` fires it and the dialog opens
            // showing the first factory's lines.
            initFactories(list, rgFactories)
            rvSelector.adapter = factoryAdapter

            setTitle("选择生产线")
            setView(view)
            dialog = show()
        }
    }

    private fun initFactories(list: List<FactorySampleList>, rg: RadioGroup) {
        val total = list.size
        // Splits the screen into total+1 slots and leaves one slot's width for margins. For
        // example, a 1080px display with 3 factories gives 1080/4 = 270px per button.
        val width =
            requireActivity().windowManager.defaultDisplay.width / (total + 1)
        list.forEachIndexed { index, element ->
            val rbProcess = LayoutInflater.from(activity).inflate(
                R.layout.layout_process_radio_button,
                null,
                false
            ) as RadioButton
            rbProcess.text = element.name
            rbProcess.tag = element.id
            rbProcess.id = index

            RadioGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // With a single item, index 0 and total-1 are equal; the first branch wins, so
                // that button gets margins (16, 8, 8, 8).
                when (index) {
                    0 -> {
                        it.setMargins(16, 8, 8, 8)
                    }
                    total - 1 -> {
                        it.setMargins(8, 8, 16, 8)
                    }
                    else -> {
                        it.setMargins(8, 8, 8, 8)
                    }
                }
            }.also { lp ->
                rg.addView(rbProcess, lp)
            }
        }
        // Selects the button whose id is 0, which is the first factory.
        rg.check(0)
    }

    private fun setProcess(list: List<AbnormalProductProcess>?) {
        // Clears buttons from any previous product before rebuilding. No button is checked
        // afterwards, so a process reaches the view model only when the user taps one.
        rgProcess.removeAllViews()
        list?.forEachIndexed { index, element ->
            val rbProcess = LayoutInflater.from(activity).inflate(
                R.layout.layout_process_radio_button,
                null,
                false
            ) as RadioButton
            rbProcess.text = element.name
            rbProcess.tag = element.id
            rbProcess.id = index

            // This is recomputed for each item but gives the same value every time; the width math
            // is the same as in `initFactories`.
            val total = list.size
            val width =
                requireActivity().windowManager.defaultDisplay.width / (total + 1)
            RadioGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                when (index) {
                    0 -> {
                        it.setMargins(16, 8, 8, 8)
                    }
                    total - 1 -> {
                        it.setMargins(8, 8, 16, 8)
                    }
                    else -> {
                        it.setMargins(8, 8, 8, 8)
                    }
                }
            }.also { lp ->
                rgProcess.addView(rbProcess, lp)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_deploy_bridge_product
}
