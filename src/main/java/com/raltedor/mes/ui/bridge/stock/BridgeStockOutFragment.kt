/*
 * Runs a stock-out or packing screen whose cargo list, confirm button and dialogs all feed one
 * BridgeStockViewModel shared at activity scope. initView reads the isStock navigation argument,
 * sets the view model's mode, resets its list to empty, and wires the list, the rescan card,
 * pull-to-refresh and the confirm button. startObserve mirrors cargoList, uiState and typeModel
 * back into the views and forwards each scan_data bus event to checkCargoList. On confirm, packing
 * mode calls pushPackageInfo directly, while stock-out mode first opens a transport-info dialog
 * that validates the plate and phone fields before calling pushStockOutInfo. A weight-check result
 * either closes the screen or opens a code dialog whose entry goes to checkCode, and onDestroy may
 * clear the activity's whole view model store.
 */
package com.raltedor.mes.ui.bridge.stock

import android.animation.Animator
import android.app.Dialog
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.animation.SlideInRightAnimation
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.R
import com.raltedor.mes.adapter.StockOutListAdapter
import com.raltedor.mes.databinding.FragmentBridgeStockOutBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.WeightCheckResponse
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.regex.Pattern

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeStockOutFragment : BaseVMFragment<BridgeStockViewModel>() {

    /**
     * Holds the verification-code dialog while it is open. showInputCodeDialog dismisses any
     * earlier one before replacing it, and both a passing weight check and the dialog's cancel
     * text dismiss it and set this back to null.
     */
    private var codeCheckDialog: Dialog? = null

    /**
     * Takes the view model from the activity rather than the fragment, so fragments of the same
     * activity share one BridgeStockViewModel and its state. With no attached activity it throws
     * NullPointerException.
     */
    override fun initVM(): BridgeStockViewModel {
        return activity?.getViewModel<BridgeStockViewModel>() ?: throw NullPointerException()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_bridge_stock_out


    /**
     * Built on first access, so one adapter instance backs the RecyclerView, the empty view and
     * every cargoList update.
     */
    private val cargoAdapter: StockOutListAdapter by lazy { StockOutListAdapter() }

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeStockOutBinding).viewModel = mViewModel
        // Without navigation arguments the screen defaults to stock-out mode (true); with
        // arguments, isStock is read from the bundle through the generated args class.
        val isStockOut = if (this.arguments != null) {
            BridgeStockOutFragmentArgs.fromBundle(requireArguments()).isStock
        } else {
            true
        }
        // The mode is set first and the list is reset to an empty ArrayList each time initView
        // runs, even though the view model is shared with the activity.
        mViewModel.setIsStock(isStockOut)
        mViewModel.setCargoList(arrayListOf())

        cargoAdapter.run {
            isAnimationFirstOnly = true
            adapterAnimation = SlideInRightAnimation()
            // A row tap passes only its adapter position to editShowInfo, so adapter positions
            // must stay aligned with the cargoList the view model last published.
            setOnItemClickListener { _, view, position ->
                mViewModel.editShowInfo(position)
            }
            // Only the quantity area of a row opens the quantity dialog, and only while
            // typeModel's editEnable is true; a null typeModel value counts as not editable.
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.llCargoQuantity && mViewModel.typeModel.value?.editEnable == true) {
                    showChangeDialog(position)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvCargo).run {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = cargoAdapter
        }

        // 重新扫码
        requireView().findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            // Posts a fresh tag on the scan_action bus each time; the millisecond suffix makes
            // every post differ, for example STOCK_SCAN_123 and then STOCK_SCAN_456.
            LiveEventBus.get<String>("scan_action").post("STOCK_SCAN_${System.currentTimeMillis()}")
        }

        // Pull-to-refresh does not reload anything; it opens the reset confirmation, and both of
        // that dialog's buttons end the refresh animation.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            showClearDialog()
        }
        // The empty-state view is built once, and its text is chosen by the same isStockOut flag
        // that was passed to setIsStock.
        cargoAdapter.setEmptyView(getEmptyDataView(isStockOut))

        requireView().findViewById<Button>(R.id.btConfirm).setOnClickListener {
            // A projectId of -1 is treated as no project chosen: confirm stops with an error toast
            // before any mode check runs.
            if (mViewModel.projectId == -1L) {
                activity?.errorToast("项目不能为空")
            } else {
                // The explicit == false and == true comparisons make a null typeModel value do
                // nothing. Packing mode calls pushPackageInfo at once; stock-out mode opens the
                // transport dialog with strict validation when isEdit is true and relaxed
                // validation otherwise.
                if (mViewModel.typeModel.value?.isStockOut == false) {
                    mViewModel.pushPackageInfo()
                } else if (mViewModel.typeModel.value?.isStockOut == true) {
                    mViewModel.typeModel.value?.let {
                        if (it.isEdit) {
                            showInputDriverInformation(true)
                        } else {
                            showInputDriverInformation(false)
                        }
                    }
                }
            }
        }
        // Tapping the logistics header toggles the detail panel with a circular reveal centred on
        // the midpoint of its top edge.
        requireView().findViewById<LinearLayout>(R.id.llLogicalInfo).setOnClickListener {
            // Hiding runs the reveal in reverse, from the panel width down to 0, and sets GONE
            // only in onAnimationEnd; setting it earlier would remove the panel before the shrink
            // could be seen.
            if (requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).post {
                    val anim = ViewAnimationUtils.createCircularReveal(
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail),
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width / 2, 0,
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width.toFloat(), 0f
                    )
                    anim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {

                        }

                        override fun onAnimationEnd(animation: Animator?) {
                            requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).visibility =
                                View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator?) {

                        }

                        override fun onAnimationStart(animation: Animator?) {

                        }

                    })
                    anim.start()

                }
            } else {
                // The panel is made VISIBLE first and the reveal is posted, so it runs after a
                // layout pass has given the panel a real width. For example, a 600 px panel grows
                // from radius 0 at (300, 0) to radius 600.
                requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).post {
                    val anim = ViewAnimationUtils.createCircularReveal(
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail),
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width / 2, 0,
                        0f, requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width.toFloat()
                    )
                    anim.start()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getFactoryList()
    }

    override fun startObserve() {
        mViewModel.run {
            // Every cargoList emission replaces the adapter's whole data set, so the list always
            // mirrors the view model's latest list instead of applying changes one by one.
            cargoList.observe(viewLifecycleOwner) {
                cargoAdapter.replaceData(it)
            }
            uiState.observe(viewLifecycleOwner) {

                // The error text "请补全信息" is matched literally. Instead of a toast it reopens the
                // transport dialog in strict mode, and any other wording falls through to a plain
                // error toast.
                if (it.showError != null) {
                    if (it.showError == "请补全信息") {
                        showInputDriverInformation(true)
                    } else {
                        activity?.errorToast(it.showError)
                    }
                }
                // The inner it hides the outer uiState value; here it is the success message
                // string.
                it.showSuccess?.let {
                    activity?.successToast(it)
                }
                if (it.shouldInputWeight != null) {
                    if (it.shouldInputWeight) {
                        requireView().findViewById<TextView>(R.id.tvWeightCheckDeception)
                            .text = "过磅重量(吨)"
                        requireView().findViewById<EditText>(R.id.etWeightCheck).isEnabled = true
                    } else {
                        requireView().findViewById<TextView>(R.id.tvWeightCheckDeception)
                            .text = "过磅重量(吨)"
                        requireView().findViewById<EditText>(R.id.etWeightCheck).isEnabled = true
                    }
                }
                // A weight-check result with isPass set shows a success toast, closes any open
                // code dialog and pops this screen off the back stack. Any other result reopens
                // the code dialog with the response's name and phone.
                if (it.showOverWeightCodeDialog != null) {
                    if (it.showOverWeightCodeDialog.isPass) {
                        activity?.successToast("过磅完成")
                        if (codeCheckDialog?.isShowing == true) {
                            codeCheckDialog?.dismiss()
                            codeCheckDialog = null
                        }
                        findNavController().popBackStack()
                    } else {
                        showInputCodeDialog(it.showOverWeightCodeDialog)
                    }
                }
            }
            // Every typeModel emission reapplies the screen layout, and an emission with a
            // non-null cargoId first calls getPackageOrCargoInformation.
            typeModel.observe(viewLifecycleOwner) {
                it.cargoId?.let {
                    mViewModel.getPackageOrCargoInformation()
                }
                setUIType(it)
            }

        }


        // Scan results arrive on the scan_data bus as ScanResultBean and go straight to
        // checkCargoList. The observer is bound to viewLifecycleOwner, so it stops when this view
        // is destroyed.
        LiveEventBus.get("scan_data", ScanResultBean::class.java).observe(viewLifecycleOwner) {
            mViewModel.checkCargoList(it)
            Log.d("ktx", it.toString())
        }

    }

    /**
     * 配置界面
     */
    private fun setUIType(it: BridgeStockViewModel.StockTypeModel) {
        // Stock-out mode shows the total-weight card only while weighing, and in edit mode labels
        // the button by isWeightCheck and shows the logistics header. Packing mode only switches
        // the button label between update and confirm.
        if (it.isStockOut) {
            if (it.isWeightCheck) {
                requireView().findViewById<CardView>(R.id.cdTotalWeightConfirm).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<CardView>(R.id.cdTotalWeightConfirm).visibility =
                    View.GONE
            }

            if (it.isEdit) {
                requireView().findViewById<Button>(R.id.btConfirm).text =
                    if (it.isWeightCheck) "更改物流信息" else "更新装车信息"
                requireView().findViewById<LinearLayout>(R.id.llLogicalInfo).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.llLogicalInfo).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btConfirm).text = "确认装车"
            }
        } else {
            if (it.isEdit) {
                requireView().findViewById<Button>(R.id.btConfirm).text = "更新包信息"
            } else {
                requireView().findViewById<Button>(R.id.btConfirm).text = "确认打包"
            }
        }

        // While weighing, the pull-to-refresh reset is turned off and the rescan card is hidden.
        // llFunction is only updated outside weighing, where it follows editEnable; during
        // weighing it keeps its last visibility.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableRefresh(!it.isWeightCheck)
        if (it.isWeightCheck) {
            // 过磅状态
            requireView().findViewById<CardView>(R.id.cdRescan).visibility = View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.cdRescan).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llFunction).visibility = if (!it.editEnable) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /**
     *  列表item产品数量改变事件
     */
    private fun showChangeDialog(position: Int) {
        val builder = AlertDialog.Builder(requireContext())
        var tipDialog = View.inflate(
            requireActivity(),
            R.layout.view_quantity_editext,
            requireView().findViewById<LinearLayout>(R.id.ll_quantity)
        )
        val etQuantity = tipDialog.findViewById<EditText>(R.id.et_quantity)
        builder.run {
            setTitle("输入数量")
            setMessage("请在下方输入框内输入实际出货数量")
            setView(tipDialog)
            setPositiveButton(
                "确定"
            ) { dialog, _ ->
                val quantity = etQuantity.text.toString()
                // toIntOrNull rejects blank or non-integer input. For example, "12" gives 12,
                // while "" or "1.5" give null, which marks the field as required.
                val count = quantity.toIntOrNull()
                if (count == null) {
                    etQuantity.error = "必填！"
                } else {

                    mViewModel.editProduct(position, count)
                    dialog.dismiss()
                }
            }
            setNegativeButton(
                "取消"
            ) { _, _ ->

            }
            // Deleting a row is sent as editProduct with quantity 0 at the same position, so how a
            // zero quantity is handled is decided inside editProduct.
            setNeutralButton(
                "删除此项"
            ) { dialog, _ ->
                dialog.dismiss()
                mViewModel.editProduct(position, 0)
            }
            // With setCancelable(false), back presses and outside taps cannot close the dialog;
            // only its three buttons can.
            setCancelable(false)
            create()
            show()
        }
    }

    /**
     * 清空列表弹窗
     */
    private fun showClearDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.run {
            setTitle("清单重置确认")
            setMessage("此操作将删除清单内容及项目信息")
            setPositiveButton(
                "确定"
            ) { dialog, _ ->
                dialog.dismiss()
                // clearData(true) runs before the refresh indicator is finished, and isRefreshing
                // is checked so that finishRefresh is only called while a pull is active.
                mViewModel.clearData(true)
                if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            }
            setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
                if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                }
            }
            setCancelable(false)
            create()
            show()
        }
    }

    /**
     * 验证码弹窗
     */
    private fun showInputCodeDialog(w: WeightCheckResponse) {
        // Any earlier code dialog is dismissed first, so repeated failed checks replace the dialog
        // instead of stacking copies.
        codeCheckDialog?.dismiss()
        val builder = AlertDialog.Builder(requireContext())
        val tipDialog = View.inflate(
            requireContext(),
            R.layout.dialog_weight_check_editext,
            requireView().findViewById<LinearLayout>(R.id.ll_quantity)
        )
        val editText = tipDialog.findViewById<EditText>(R.id.et_quantity)
        tipDialog.findViewById<TextView>(R.id.tvCodeConfirm).setOnClickListener {
            // The code is trimmed of every character up to and including the space (' '); an empty
            // result sends nothing and leaves the dialog open.
            val code = editText.text.toString().trim { it <= ' ' }
            if (code.isNotEmpty()) {
                mViewModel.checkCode(code)
            }
        }
        tipDialog.findViewById<TextView>(R.id.tvCodeCancel).setOnClickListener {
            codeCheckDialog?.dismiss()
            codeCheckDialog = null
        }
        builder.run {
            setTitle("输入验证码")
            setMessage("请在下方输入框发送给${w.name}(${w.phone})的验证码")
            setView(tipDialog)
        }
        // builder.show() both creates and displays the dialog. Keeping the returned instance lets
        // the pass branch in startObserve and the cancel text dismiss it later.
        codeCheckDialog = builder.show()
    }


    /**
     * 物流信息录入弹窗
     */
    private fun showInputDriverInformation(allCheck: Boolean) {
        val builder = AlertDialog.Builder(requireContext())
        val infoDialog =
            LayoutInflater.from(requireContext())
                .inflate(R.layout.dialog_transport_info, null)
        val etDriverPhone = infoDialog.findViewById<TextInputEditText>(R.id.et_driver_phone)
        val etDriverName = infoDialog.findViewById<TextInputEditText>(R.id.et_driver_name)
        val etRecipientName = infoDialog.findViewById<TextInputEditText>(R.id.et_recipient_name)
        val etRecipientPhone = infoDialog.findViewById<TextInputEditText>(R.id.et_recipient_phone)
        val etPlateNumer = infoDialog.findViewById<TextInputEditText>(R.id.et_plate)
        // dialog is assigned only when show() returns at the end, and both listeners read it at
        // click time, which always comes after that assignment.
        var dialog: Dialog? = null
        // When logicalInfo already holds a value, its five fields pre-fill the form, so the dialog
        // opens showing the view model's current logistics values.
        val logicalInfo = mViewModel.logicalInfo.value
        if (logicalInfo != null) {
            etDriverPhone.setText(logicalInfo.driverPhone)
            etDriverName.setText(logicalInfo.driver)
            etRecipientName.setText(logicalInfo.consignee)
            etRecipientPhone.setText(logicalInfo.consigneePhone)
            etPlateNumer.setText(logicalInfo.licensePlate)
        }
        // Cancel skips validation and keeps the typed values locally only (justLocal = true).
        val cancelListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                val recipientName = etRecipientName.text.toString().trim()
                val recipientPhone = etRecipientPhone.text.toString().trim()
                val driverName = etDriverName.text.toString().trim()
                val driverPhone = etDriverPhone.text.toString().trim()
                val plate = etPlateNumer.text.toString().trim()
                mViewModel.pushStockOutInfo(
                    transporterPhoneNumber = driverPhone,
                    licensePlate = plate,
                    transporterName = driverName,
                    consignee = recipientName,
                    consigneePhone = recipientPhone,
                    justLocal = true
                )

                dialog?.dismiss()
            }
        }
        val confirmListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                val recipientName = etRecipientName.text.toString().trim()
                val recipientPhone = etRecipientPhone.text.toString().trim()
                val driverName = etDriverName.text.toString().trim()
                val driverPhone = etDriverPhone.text.toString().trim()
                val plate = etPlateNumer.text.toString().trim()
                // When allCheck is true, recipient phone, driver phone and plate are all required,
                // and the first failing format check returns with a field error. When it is false,
                // only driver phone and plate are required. Names are never required in either
                // branch.
                if (allCheck) {
                    if (recipientPhone.isBlank() || driverPhone.isBlank() || plate.isBlank()) {
                        activity?.errorToast("请输入完整信息")
                        return
                    }
                    // The plate must fully match this pattern; a plate that fails gets a field
                    // error and the method returns, leaving the dialog open for correction.
                    val reg =
                        "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})"
                    if (!Pattern.compile(reg).matcher(plate).matches()) {
                        etPlateNumer.error = "格式错误"
                        return
                    }
                    // A phone number must be exactly 11 digits starting with 1. For example,
                    // 10000000000 passes, while the 10-digit 1000000000 or any number starting
                    // with 2 fails.
                    if (!Pattern.compile("^[1][0-9]{10}$").matcher(recipientPhone).matches()) {
                        etRecipientPhone.error = "手机号格式错误"
                        return
                    }
                    if (!Pattern.compile("^[1][0-9]{10}$").matcher(driverPhone).matches()) {
                        etDriverPhone.error = "手机号格式错误"
                        return
                    }
                    if (!Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})")
                            .matcher(plate).matches()
                    ) {
                        activity?.infoToast("车牌号格式可能存在错误")
                    }
                    // pushStockOutInfo is called without justLocal only after every check passes,
                    // and only then is the dialog closed.
                    mViewModel.pushStockOutInfo(
                        transporterPhoneNumber = driverPhone,
                        licensePlate = plate,
                        transporterName = driverName,
                        consignee = recipientName,
                        consigneePhone = recipientPhone
                    )
                    dialog?.dismiss()
                } else {

                    if (driverPhone.isBlank() || plate.isBlank()) {
                        activity?.errorToast("请输入完整信息")
                        return
                    }
                    if (!Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})")
                            .matcher(plate).matches()
                    ) {
                        etPlateNumer.error = "格式错误"
                        return
                    }
                    if (!Pattern.compile("^[1][0-9]{10}$").matcher(driverPhone).matches()) {
                        etDriverPhone.error = "手机号格式错误"
                        return
                    }
                    // In the relaxed branch the recipient phone is optional: an empty value skips
                    // the check, but a non-empty one must still match the 11-digit pattern.
                    if (recipientPhone.isNotEmpty()) {
                        if (!Pattern.compile("^[1][0-9]{10}$").matcher(recipientPhone).matches()) {
                            etRecipientPhone.error = "手机号格式错误"
                            return
                        }
                    }
                    mViewModel.pushStockOutInfo(
                        transporterPhoneNumber = driverPhone,
                        licensePlate = plate,
                        transporterName = driverName,
                        consignee = recipientName,
                        consigneePhone = recipientPhone,
                    )
                    dialog?.dismiss()
                }
            }
        }
        // These custom text views stand in for the builder's buttons, so the dialog closes only
        // when a listener calls dismiss; that is what keeps it open after a failed validation.
        infoDialog.findViewById<TextView>(R.id.tvCancel).setOnClickListener(cancelListener)
        infoDialog.findViewById<TextView>(R.id.tvConfirm).setOnClickListener(confirmListener)
        builder.run {
            setTitle("物流信息录入")
            setMessage("请确认司机信息和收货人信息")
            setView(infoDialog)
            setCancelable(false)
            create()
            dialog = show()
        }
    }


    /**
     * 获取无数据的界面
     */
    private fun getEmptyDataView(isStockOut: Boolean): View {
        // The empty view is inflated against the RecyclerView with attachToRoot false, so it takes
        // that parent's layout params without being added to it; the adapter decides where it is
        // shown.
        val view = layoutInflater.inflate(
            R.layout.layout_empty_view_stock,
            requireView().findViewById<RecyclerView>(R.id.rvCargo),
            false
        )
        if (isStockOut) {
            view.findViewById<TextView>(R.id.tv_msg).text =
                "支持添加同一项目下的 节段 单元件 辅材 零件 包"
        } else {
            view.findViewById<TextView>(R.id.tv_msg).text =
                "支持添加同一项目下的 节段 单元件 零件 辅材"
        }
        return view
    }

    override fun onDestroy() {

        // Outside weighing mode, if navigation already sits on nav_home when this fragment is
        // destroyed, the activity's whole ViewModelStore is cleared. That drops the shared
        // BridgeStockViewModel and every other activity-scoped view model, so the next visit
        // starts fresh.
        if (mViewModel.typeModel.value?.isWeightCheck != true) {
            val navController = findNavController()
            if (navController.currentDestination?.id == R.id.nav_home) {
                activity?.viewModelStore?.clear()
            }
        }
        super.onDestroy()
    }

}
