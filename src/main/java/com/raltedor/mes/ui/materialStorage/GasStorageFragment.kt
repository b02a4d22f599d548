/*
 * Runs a gas stock-in screen: the view model supplies config, the gas list and one-shot UI state,
 * and the fragment turns that state into toasts, selection dialogs and an input dialog. Scan
 * requests go out on the LiveEventBus key "scan_action", and results come back on "scan_data" to
 * parsingScanData. Adding or editing a gas row happens only through the input dialog, which calls
 * addGas or setGas with the row position. The history picker reads storageRecord once when opened
 * rather than observing it.
 */
package com.raltedor.mes.ui.materialStorage

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.databinding.FragmentGasStorageBinding
import com.raltedor.mes.model.bean.GasInputItem
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.MaterialOrderListItem
import com.raltedor.mes.model.dto.response.MaterialThirdClassInfo
import com.raltedor.mes.utils.DateUtil
import com.raltedor.mes.utils.DecimalUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The base class supplies mBinding and mViewModel; mViewModel is created by initVM through Koin,
 * and the layout comes from getLayoutResId.
 */
class GasStorageFragment : BaseVMFragment<GasStorageViewModel>() {

    // second argument is the data binding variable id of the item layout
    private val gasListAdapter by lazy {
        // BR.item must match the binding variable id in the item layout, or rows bind no data.
        BaseBindAdapter<GasInputItem>(R.layout.item_gas_storage, BR.item)
    }

    override fun initView() {
        // Setting a lifecycle owner lets LiveData expressions in the layout refresh on their own.
        mBinding.lifecycleOwner = this
        mBinding.run {
            // mBinding has the base class's generic type, so this cast throws if the layout ever
            // stops producing a FragmentGasStorageBinding.
            this as FragmentGasStorageBinding
            viewModel = mViewModel
        }
        // A row tap opens the dialog in edit mode with index i, which is passed on to setGas so
        // the edited item goes back into that position.
        gasListAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            showInputGasDialog(true, gasListAdapter.data[i].gasInfo, i, gasListAdapter.data[i])
        }
        // requireView throws if it is called before the fragment's view exists.
        val rvGasList: RecyclerView = requireView().findViewById(R.id.rvGasList)
        rvGasList.layoutManager = LinearLayoutManager(rvGasList.context)
        rvGasList.adapter = gasListAdapter
        requireView().findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            scanCode()
        }
        requireView().findViewById<CardView>(R.id.cdStorageHistory).setOnClickListener {
            showStorageSelectList()
        }
    }

    override fun initData() {
        mViewModel.getConfig()
    }

    override fun startObserve() {
        // Each field is null-checked separately, so one emission can trigger several of them in
        // this order: error, success, order list, gas dialog.
        mViewModel.uiState.observe(viewLifecycleOwner) {
            it.showError?.let { error -> activity?.errorToast(error) }
            it.showSuccess?.let { ok -> activity?.successToast(ok) }
            it.showOrderList?.let { orderList -> showOrderListSelector(orderList) }
            it.showGasInfo?.let { gas -> showInputGasDialog(false, gas) }
        }
        mViewModel.gasList.observe(viewLifecycleOwner) {
            // replaceData swaps the whole list, so adapter positions stay equal to the view
            // model's list indices, which the edit path depends on.
            gasListAdapter.replaceData(it)
        }
        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner) {
                mViewModel.parsingScanData(it)
            }
    }

    private fun scanCode() {
        // The millisecond suffix gives each request a different string, even when the same action
        // is repeated.
        LiveEventBus.get<String>("scan_action").post("STOCK_SCAN_" + System.currentTimeMillis())
    }

    private fun showStorageSelectList() {
        // This reads the current value once; a null or empty value shows the error toast and no
        // dialog.
        val records = mViewModel.storageRecord.value
        if (records.isNullOrEmpty()) {
            activity?.errorToast("无可选入库单")
            return
        }
        records.run {
            // Each entry is the handler's name and createTime formatted as yyyy-MM-dd HH:mm, in
            // record order, so index i maps back to this[i].
            val list: MutableList<String> = mutableListOf()
            for (item in this) {
                list.add(
                    "办理人：" + item.userName + "\n" +
                            DateUtil.transferLongToDate("yyyy-MM-dd HH:mm", item.createTime)
                )
            }
            // The dialog is declared null first so the click lambda can capture it; it is assigned
            // by show() further down.
            var dialog: AlertDialog? = null
            val builder = AlertDialog.Builder(requireContext())
            val view = View.inflate(context, R.layout.dialog_select_list, null)
            val rvSelectList = view.findViewById<RecyclerView>(R.id.rv_select_list)
            rvSelectList.layoutManager = LinearLayoutManager(context)
            val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            adapter.replaceData(list)
            adapter.setOnItemClickListener { _, _, i ->
                mViewModel.setEditStorageList(this[i])
                dialog?.dismiss()
            }

            rvSelectList.adapter = adapter
            builder.setTitle("可编辑订单(未审核或被退回)")
            builder.setView(view)
            dialog = builder.show()
        }
    }

    private fun showOrderListSelector(orderList: List<MaterialOrderListItem>) {
        if (orderList.isEmpty()) {
            activity?.errorToast("无可选入库单")
            return
        }
        val list: MutableList<String> = mutableListOf()
        for (item in orderList) {
            // Only orderNo is shown, and the list keeps orderList order so the tapped index
            // selects the same order.
            list.add(item.orderNo)
        }
        var dialog: AlertDialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_select_list, null)
        val rvSelectList = view.findViewById<RecyclerView>(R.id.rv_select_list)
        rvSelectList.layoutManager = LinearLayoutManager(context)
        val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
        adapter.replaceData(list)
        adapter.setOnItemClickListener { _, _, i ->
            mViewModel.setOrder(orderList[i])
            dialog?.dismiss()
        }
        rvSelectList.adapter = adapter
        builder.setTitle("选择入库单")
        builder.setView(view)
        dialog = builder.show()
    }

    private fun showInputGasDialog(
        isEdit: Boolean,
        gas: MaterialThirdClassInfo,
        position: Int = 0,
        item: GasInputItem? = null,
    ) {
        var dialog: AlertDialog? = null
        // These locals are shared by the text watchers below; each watcher updates one of them and
        // recomputes the totals from all three.
        var gasAmount = 0.0
        var gasPrice = 0.0
        var checkNetValue = 0.0
        var builder = AlertDialog.Builder(requireContext())
        var view = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_gas_input, null)
        val etGasAmount = view.findViewById<TextInputEditText>(R.id.et_gas_amount)
        etGasAmount.hint = "气体量（${gas.unit}）"
        val etGasPiecePrice = view.findViewById<TextInputEditText>(R.id.et_gas_piece_price)
        val tvGasTotalPrice = view.findViewById<TextView>(R.id.tv_gas_total_price)
        val llGasTotalPrice = view.findViewById<LinearLayout>(R.id.ll_gas_total_price)

        val etCheckNetValue = view.findViewById<TextInputEditText>(R.id.et_check_net_value)
        val tvCheckTotal = view.findViewById<TextView>(R.id.tv_check_total)

        // Edit mode needs a non-null item, and item!! throws otherwise; the row-click path always
        // supplies one.
        if (isEdit) {
            // The text is set before any watcher is attached, so the row's amount, price and net
            // value are taken here and kept unless the user changes them.
            gasAmount = item!!.volume
            gasPrice = item.purchasePrice ?: 0.0
            etGasAmount.setText(item.volume.toString())
            checkNetValue = item.checkNetValue
            etCheckNetValue.setText(checkNetValue.toString())
            if (mViewModel.isFillSubmit) {
                // A null purchasePrice or totalPrice is shown as "0".
                etGasPiecePrice.setText((item!!.purchasePrice ?: "0").toString())
                tvGasTotalPrice.setText((item!!.totalPrice ?: "0").toString())
            }
        }

        // 开启价格填写
        if (mViewModel.isFillSubmit) {
            etGasPiecePrice.visibility = View.VISIBLE
            llGasTotalPrice.visibility = View.VISIBLE
            // For example, amount 2.5 and price 4 give a total of 10, and with a net value of 1.2
            // the check total is 3, both formatted by DecimalUtil.
            etGasPiecePrice.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    gasPrice = s.toString().toDoubleOrNull() ?: 0.0
                    tvGasTotalPrice.setText(DecimalUtil.getNoMoreThanThreeDigits(gasAmount * gasPrice))
                    tvCheckTotal.setText(DecimalUtil.getNoMoreThanThreeDigits(gasAmount * checkNetValue))
                }
            })
        }
        // Text that cannot be parsed, including an empty field, counts as 0.0, so both totals drop
        // to 0.
        etGasAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                gasAmount = s.toString().toDoubleOrNull() ?: 0.0
                tvGasTotalPrice.setText(DecimalUtil.getNoMoreThanThreeDigits(gasAmount * gasPrice))
                tvCheckTotal.setText(DecimalUtil.getNoMoreThanThreeDigits(gasAmount * checkNetValue))
            }
        })

        // With no check unit, the net value is fixed at 1 and the field is locked, so the check
        // total equals the amount; in edit mode this replaces the row's stored checkNetValue.
        if (gas.checkUnit.isNullOrEmpty()) {
            etCheckNetValue.hint = "单位净量（核算单位${gas.unit}）"
            etCheckNetValue.isEnabled = false
            checkNetValue = 1.0
            etCheckNetValue.setText("1")
        } else {
            etCheckNetValue.hint = "单位净量（核算单位${gas.checkUnit}）"
            // This watcher changes only the check total, because the price total does not depend
            // on the net value.
            etCheckNetValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    checkNetValue = s.toString().toDoubleOrNull() ?: 0.0
                    tvCheckTotal.setText(DecimalUtil.getNoMoreThanThreeDigits(gasAmount * checkNetValue))
                }
            })
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            dialog?.dismiss()
        }
        if (isEdit) {
            view.findViewById<TextView>(R.id.tvConfirm).text = "更新"
        }
        // Confirm parses the amount field again instead of using the shared variable; a zero
        // amount is rejected only when adding, and an edit may save 0.
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val gasAmount = (etGasAmount.text.toString().trim().toDoubleOrNull() ?: 0.0)
            if (gasAmount == 0.0 && !isEdit) {
                activity?.errorToast("请输入气体量")
            } else {
                // The last argument is the check total, for example net value 3 × amount 2 = 6;
                // the price fields are filled below only when price entry is enabled.
                val gasItem = GasInputItem(
                    gas, gasAmount, null, null,
                    checkNetValue, checkNetValue * gasAmount
                )
                if (mViewModel.isFillSubmit) {
                    val gasPrice =
                        (etGasPiecePrice.text.toString().trim().toDoubleOrNull() ?: 0.0)
                    // A price that cannot be parsed is stored as 0.0, which makes totalPrice 0 as
                    // well.
                    gasItem.purchasePrice = gasPrice
                    gasItem.totalPrice = gasPrice * gasAmount
                }
                if (isEdit) {
                    mViewModel.setGas(gasItem, position)
                } else {
                    mViewModel.addGas(gasItem)
                }
                dialog?.dismiss()
            }
        }

        builder.setTitle("气体入库")
        // The message shows the gas's class path as first/second/third class names joined by
        // slashes.
        builder.setMessage(gas.run { "${this.firstClassName}/${this.secondClassName}/${this.thirdClassName}" })
        builder.setView(view)
        // Because the dialog is not cancelable, Back and outside taps do not close it; only the
        // Cancel and Confirm handlers dismiss the dialog returned by show().
        builder.setCancelable(false).create()
        dialog = builder.show()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_gas_storage

    override fun initVM(): GasStorageViewModel = getViewModel()


}
