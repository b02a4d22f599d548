/*
 * Shows a site receipt list held by the view model and lets the user adjust it. Scan results from
 * the shared "scan_data" event bus go to parsingScanData. The view model's receiptList and uiState
 * LiveData feed back into the adapter, toasts and the loading dialog. Taps and long presses on
 * rows either mark an item through checkItem or open a dialog that sends a typed quantity to
 * changeItemQuantity. The rescan card posts to the "scan_action" bus, and the plate area opens a
 * dialog filled from logicalInfo.
 */
package com.raltedor.mes.ui.receipt

import android.app.Dialog
import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.raltedor.mes.R
import com.raltedor.mes.adapter.SiteReceiptTableAdapter
import com.raltedor.mes.databinding.FragmentSiteReceiptBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.bean.SiteReceiptItem
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class SiteReceiptFragment : BaseVMFragment<SiteReceiptViewModel>() {
    /**
     * Stays null until the first loading state arrives, then the same dialog is shown and
     * dismissed again for later states.
     */
    private var loadingDialog: Dialog? = null
    private val receiptTableAdapter: SiteReceiptTableAdapter by lazy {
        SiteReceiptTableAdapter()
    }

    override fun initVM() = getViewModel<SiteReceiptViewModel>()
    override fun getLayoutResId() = R.layout.fragment_site_receipt

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentSiteReceiptBinding).viewModel = mViewModel
        // Falls back to FunctionModelEnum.BRIDGE.value when the arguments have no "model_type"
        // entry.
        mViewModel.modelType = requireArguments().getInt("model_type", FunctionModelEnum.BRIDGE.value)

        receiptTableAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tv_check_product -> {
                    val data: SiteReceiptItem = receiptTableAdapter.data[position]
                    // If the listed and received quantities are equal, for example 10 and 10, the
                    // tap opens the quantity dialog. If they differ, for example 10 and 7, it
                    // calls checkItem(true, position) instead.
                    if (data.quantityInList == data.quantityReceipted) {
                        showChangeDialog(position)
                    } else {
                        mViewModel.checkItem(true, position)
                    }
                }
            }
        }

        receiptTableAdapter.setOnItemLongClickListener { adapter, view, position ->
            showChangeDialog(position)
            // Returning true consumes the long press, so it does not also count as an ordinary
            // click on the row.
            true
        }
        receiptTableAdapter.setEmptyView(getEmptyDataView())

        val receiptRV: RecyclerView = requireView().findViewById(R.id.rvReceiptList)
        receiptRV.layoutManager = LinearLayoutManager(activity)
        receiptRV.adapter = receiptTableAdapter

        requireView().findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            // Appending the current time in milliseconds makes each tap post a different string,
            // even when taps follow each other closely.
            LiveEventBus.get<String>("scan_action")
                .post("STOCK_SCAN_${System.currentTimeMillis()}")
        }
        requireView().findViewById<LinearLayout>(R.id.llPlate).setOnClickListener {
            showPlateDialog()
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        mViewModel.receiptList.observe(viewLifecycleOwner, {
            // replaceData swaps in the whole list on each emission; the adapter's empty view
            // appears when that list is empty.
            receiptTableAdapter.replaceData(it)
        })
        mViewModel.uiState.observe(viewLifecycleOwner, {
            it.showError?.let { msg ->
                activity?.let { it.errorToast(msg) }
            }
            it.showSuccess?.let { msg ->
                activity?.let { it.successToast(msg) }
            }
            // Runs on every uiState emission, so the dialog tracks showLoading even when the state
            // only carries a toast message.
            showLoadingDialog(it.showLoading)
        })

        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner) {
                // Every fragment observing "scan_data" receives each result, and only a visible
                // one forwards it to the view model.
                if (isVisible) {
                    mViewModel.parsingScanData(it)
                    Log.d("ktx", it.toString())
                }
            }
    }



    private fun showChangeDialog(position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val qe: View =
            View.inflate(activity, R.layout.view_quantity_editext, requireView().findViewById<LinearLayout>(R.id.ll_quantity))
        val quantity = qe.findViewById<EditText>(R.id.et_quantity)
        builder.setTitle("输入数量")
        builder.setMessage("请在下方输入框内输入实际收货数量")
        builder.setView(qe)
        // An empty, non-numeric or out-of-range entry sets a field error and leaves the value
        // unchanged.
        builder.setPositiveButton("确定") { di: DialogInterface?, _: Int ->
            val s = quantity.text.toString()
            // toIntOrNull gives null for an empty entry, for non-digit text, and for numbers that
            // do not fit in an Int.
            val value = s.toIntOrNull()
            if (value == null) {
                quantity.error = "必填！"
            } else {
                // Position is the adapter index captured when the dialog opened; the view model
                // applies the new quantity to that row.
                mViewModel.changeItemQuantity(value, position)
                di?.dismiss()
            }
        }
        builder.setNegativeButton("取消") { _, _ -> }
        builder.setCancelable(false).create()
        builder.show()
    }



    private fun showPlateDialog() {
        val builder = AlertDialog.Builder(requireContext())
        val pd = View.inflate(activity, R.layout.dialog_logic_info, null)
        // When logicalInfo has no value, the dialog opens with the layout's own default texts.
        mViewModel.logicalInfo.value?.let { logic ->
            pd.findViewById<TextView>(R.id.tv_license_late).text = logic.licensePlate
            pd.findViewById<TextView>(R.id.tv_dialog_logic_name).text = logic.name
            pd.findViewById<TextView>(R.id.tv_dialog_logic_phone).text = logic.phone
            pd.findViewById<TextView>(R.id.tv_dialog_logic_consignee).text = logic.consignee
            pd.findViewById<TextView>(R.id.tv_dialog_logic_consignee_phone).text = logic.consigneePhone
        }
        builder.setView(pd)
        builder.setCancelable(true).create()
        builder.show()
    }

    private fun getEmptyDataView(): View {
        // Passing false with a parent lets the layout parameters resolve against that parent
        // without attaching the view, which the adapter then owns.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty_view,
            requireView().findViewById<RecyclerView>(R.id.rvReportTodo),
            false
        )
        emptyView.findViewById<TextView>(R.id.tv_empty_msg).apply {
            text = "请扫描发货清单上的二维码"
            visibility = View.VISIBLE
        }
        return emptyView
    }

    private fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            // A dialog is built only on the first request, and later requests reuse it.
            if (loadingDialog == null) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setView(View.inflate(requireContext(), R.layout.dialog_loading, null))
                builder.setCancelable(true).create()
                loadingDialog = builder.show()
            } else {
                loadingDialog?.show()
            }
        } else {
            // Does nothing when no loading dialog has been created yet.
            loadingDialog?.dismiss()
        }
    }
}
