/*
 * Screen for building a cargo list from scans and then submitting it either as a package or as a
 * stock-out load with logistics details. Scan results arrive through the "scan_data" event bus
 * channel and go to `StockViewModel.checkCargoList`. The view model's `cargoList` LiveData feeds
 * the adapter, `typeModel` decides which controls and button labels appear, and `uiState` drives
 * toasts, follow-up dialogs and leaving the screen. The confirm button picks its path from
 * `typeModel`. The weight-check verification dialog is the only dialog kept in a field, so later
 * state updates can close it.
 */
package com.raltedor.mes.ui.stock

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
import com.raltedor.mes.databinding.FragmentStockOutBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.FactoryInformation
import com.raltedor.mes.model.dto.response.WeightCheckResponse
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.infoToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.getViewModel
import luyao.util.ktx.base.BaseVMFragment

/**
 * Takes its view model from the activity rather than the fragment, so list and type state outlive
 * this fragment's view and is only dropped when `onDestroy` clears the activity's store.
 */
class StockOutFragment : BaseVMFragment<StockViewModel>() {

    /**
     * Lazy so the adapter is built once, on first use in `initView`, and then reused by every
     * later `replaceData` call.
     */
    private val cargoAdapter by lazy {
        StockOutListAdapter()
    }

    /**
     * Set only by `showInputCodeDialog` and nulled when that dialog is cancelled or the code
     * passes. Keeping it lets a new code request replace the old dialog instead of stacking a
     * second one.
     */
    private var codeCheckDialog: Dialog? = null


    /**
     * The `!!` throws if the fragment has no activity at this point. Scoping to the activity means
     * any holder of the same activity gets the same `StockViewModel` instance.
     */
    override fun initVM(): StockViewModel = activity?.getViewModel<StockViewModel>()!!


    override fun getLayoutResId(): Int = R.layout.fragment_stock_out

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentStockOutBinding).viewModel = mViewModel
        // With no arguments bundle the screen defaults to `isStock = true`. The same flag also
        // picks the empty-view message further down.
        val isStock = arguments?.let {
            StockOutFragmentArgs.fromBundle(requireArguments()).isStock
        } ?: true
        mViewModel.setIsStock(isStock)

        // Starts every new view with an empty list, so the observer in `startObserve` first shows
        // the empty view.
        mViewModel.setCargoList(arrayListOf())
        cargoAdapter.run {
            isAnimationFirstOnly = true
            adapterAnimation = SlideInRightAnimation()
            setOnItemClickListener { adapter, view, position ->
                mViewModel.editShowInfo(position)
            }
            // The quantity editor opens only when `editEnable` is true. While `typeModel` has no
            // value the comparison with `true` fails and taps are ignored.
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.llCargoQuantity -> {
                        if (mViewModel.typeModel.value?.editEnable == true) {
                            showChangeDialog(position)
                        }
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvCargo).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = cargoAdapter
        }

        requireView().findViewById<CardView>(R.id.cdRescan).setOnClickListener {
            // The current time is appended so each rescan request posts a distinct string, even
            // for two taps in a row.
            LiveEventBus.get<String>("scan_action").post("STOCK_SCAN_${System.currentTimeMillis()}")
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).run {
            setOnRefreshListener {
                // Pull-to-refresh is reused as a "reset list" gesture. The dialog's two buttons
                // are what end the refresh spinner.
                showClearDialog()
            }
        }
        cargoAdapter.setEmptyView(getEmptyDataView(isStock))
        requireView().findViewById<Button>(R.id.btConfirm).setOnClickListener {
            mViewModel.run {
                // Branches are checked in order. A `projectId` of -1 blocks both submit paths. A
                // packing type pushes the package directly. A stock-out type opens the logistics
                // dialog with strict checks only when editing. If `typeModel` is null and a
                // project is set, nothing happens.
                when {
                    projectId == -1L -> {
                        activity?.errorToast("项目不能为空")
                    }
                    mViewModel.typeModel.value?.isStockOut == false -> {
                        mViewModel.pushPackageInfo()
                    }
                    mViewModel.typeModel.value?.isStockOut == true -> {
                        if (mViewModel.typeModel.value?.isEdit == true) {
                            showInputDriverInformation(true)
                        } else {
                            showInputDriverInformation(false)
                        }
                    }
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.llLogicalInfo).setOnClickListener {
            // Toggles the logistics detail panel with a circular reveal centred on the top edge.
            // For a panel 600 px wide the centre is (300, 0) and the radius runs 600→0 when
            // collapsing or 0→600 when expanding.
            if (requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).visibility == View.VISIBLE) {
                // Posted so the animation reads the panel's width after the current layout pass.
                requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).post {
                    val animator = ViewAnimationUtils.createCircularReveal(
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail),
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width / 2,
                        0,
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width.toFloat(),
                        (0).toFloat()
                    )
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animator: Animator) {}

                        // Hiding waits for the shrink animation to finish. Setting GONE first
                        // would cut the animation off.
                        override fun onAnimationEnd(animator: Animator) {
                            requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).visibility = View.GONE
                        }

                        override fun onAnimationCancel(animator: Animator) {}

                        override fun onAnimationStart(animator: Animator) {}
                    })
                    animator.start()
                }
            } else {
                // Made visible before posting so the panel gets measured and has a non-zero width
                // when the expanding reveal reads it.
                requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).post {
                    val animator = ViewAnimationUtils.createCircularReveal(
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail),
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width / 2,
                        0,
                        (0).toFloat(),
                        requireView().findViewById<LinearLayout>(R.id.llLogicalDetail).width.toFloat()
                    )
                    animator.start()
                }
            }
        }
    }

    override fun initData() {
        mViewModel.getFactoryList()
    }

    override fun startObserve() {
        mViewModel.cargoList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole adapter content. The item positions passed back to
            // `editShowInfo` and `editProduct` are indexes into this list.
            cargoAdapter.replaceData(it)
        }

        // One `uiState` value can carry several fields at once. They are handled independently in
        // this order: error, success, weight input, code verification, factory info.
        mViewModel.uiState.observe(viewLifecycleOwner) {
            it.showError?.let { error ->
                if (error == "请补全信息") {
                    showInputDriverInformation(true)
                } else {
                    activity?.errorToast(error)
                }
            }

            it.showSuccess?.let { success ->
                activity?.successToast(success)
            }

            it.shouldInputWeight?.let { shouldInput ->
                if (shouldInput) {
                    requireView().findViewById<TextView>(R.id.tvWeightCheckDeception).text = "过磅重量(吨)"
                    requireView().findViewById<EditText>(R.id.etWeightCheck).isEnabled = true
                } else {
                    requireView().findViewById<TextView>(R.id.tvWeightCheckDeception).text = "过磅重量(吨)"
                    requireView().findViewById<EditText>(R.id.etWeightCheck).isEnabled = true
                }
            }

            it.showOverWeightCodeDialog?.let { overWeight ->
                if (overWeight.isPass) {
                    activity?.successToast("过磅完成")
                    if (codeCheckDialog?.isShowing == true) {
                        codeCheckDialog?.dismiss()
                        codeCheckDialog = null
                    }
                    findNavController().popBackStack()
                } else {
                    showInputCodeDialog(overWeight)
                }
            }

            it.showFactoryInfo?.let { factory ->
                showFactoryDialog(factory)
            }
        }


        // Each `typeModel` emission that carries a `cargoId` triggers a fresh fetch before the UI
        // is reconfigured, so re-emitting the same type refetches.
        mViewModel.typeModel.observe(viewLifecycleOwner) {
            it.cargoId?.let {
                mViewModel.getPackageOrCargoInformation()
            }
            setUIType(it)
        }

        /**
         * 扫码后将扫码结果回传到此观察者
         */
        LiveEventBus
            .get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner) {
                // Every scan result goes to the view model, which decides whether and how it
                // changes `cargoList`. The list update comes back through the observer above.
                mViewModel.checkCargoList(it)
                Log.d("ktx", "$it")
            }
    }

    /**
     * Shows the factory name in a plain dialog that the user can dismiss with back or an outside
     * tap. It has no buttons.
     */
    private fun showFactoryDialog(factory: FactoryInformation) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("此产品的生产工厂为")
        builder.setMessage(factory.name)
        val dialog = builder.setCancelable(true).create()
        dialog.show()
    }


    /**
     * Maps the type flags onto the screen. Packing changes only the button text (edit or create).
     * Stock-out also shows the total-weight card for weight checks, and the logistics row plus
     * matching button text only when editing. Weight-check mode then disables refresh and hides
     * rescan. Otherwise rescan is shown and the function row follows `editEnable`.
     */
    private fun setUIType(type: StockViewModel.StockTypeModel) {
        if (!type.isStockOut) {
            /*打包或编辑状态*/
            if (type.isEdit) {
                requireView().findViewById<Button>(R.id.btConfirm).text = "更新包信息"
            } else {
                requireView().findViewById<Button>(R.id.btConfirm).text = "确认打包"
            }
        } else {
            /*过磅单据显示总重确认*/
            if (type.isWeightCheck) {
                requireView().findViewById<CardView>(R.id.cdTotalWeightConfirm).visibility = View.VISIBLE
            } else {
                requireView().findViewById<CardView>(R.id.cdTotalWeightConfirm).visibility = View.GONE
            }
            if (type.isEdit) {
                requireView().findViewById<Button>(R.id.btConfirm).text =
                    if (type.isWeightCheck) "更改物流信息" else "更新装车信息"
                /*物流信息表显示*/
                requireView().findViewById<LinearLayout>(R.id.llLogicalInfo).visibility = View.VISIBLE
            } else {
                /*物流信息表隐藏*/
                requireView().findViewById<LinearLayout>(R.id.llLogicalInfo).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btConfirm).text = "确认装车"
            }
        }
        // Refresh is the reset gesture, so turning it off in weight-check mode keeps that list
        // from being cleared by a pull.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(!type.isWeightCheck)
        if (!type.isWeightCheck) {
            requireView().findViewById<CardView>(R.id.cdRescan).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llFunction).visibility =
                if (type.editEnable) View.VISIBLE else View.GONE
        } else {
            requireView().findViewById<CardView>(R.id.cdRescan).visibility = View.GONE
        }
    }


    /**
     * The quantity entered replaces the item at this position. "Delete" sends 0 as the quantity.
     * Input that does not parse as an Int, such as an out-of-range count, is treated as empty.
     */
    private fun showChangeDialog(position: Int) {
        // Example: typing "12" calls `editProduct(position, 12)`, while "abc" or an empty field
        // calls nothing. The dialog cannot be cancelled by back or an outside tap.
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.view_quantity_editext, requireView().findViewById(R.id.ll_quantity))
        val editText: EditText = view.findViewById(R.id.et_quantity)
        builder.setTitle("输入数量")
        builder.setMessage("请在下方输入框内输入实际出货数量")
        builder.setView(view)
        builder.setPositiveButton("确定") { dialog, _ ->
            val txt: String = editText.text.toString()
            val quantity = txt.toIntOrNull()
            // On empty or unparseable input only an error is set. The listener is still attached to
            // the dialog's button, which closes the dialog after this handler.
            if (quantity == null) {
                editText.error = "必填！"
            } else {
                mViewModel.editProduct(position, quantity)
                dialog.dismiss()
            }
        }.setNegativeButton("取消") { _, _ -> }
            .setNeutralButton("删除此项") { dialog, _ ->
                dialog.dismiss()
                // The view model receives 0 and handles it as removing this row. The dialog itself
                // only closes.
                mViewModel.editProduct(position, 0)
            }.setCancelable(false)
            .create()
        builder.show()
    }

    /**
     * "Confirm" clears the list and project data through `clearData(true)`. Both buttons end a
     * running refresh so the pull indicator does not stay stuck.
     */
    private fun showClearDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("清单重置确认")
        builder.setMessage("此操作将删除清单内容及项目信息")
        builder.setPositiveButton("确定") { dialog, _ ->
            dialog.dismiss()
            mViewModel.clearData(true)
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }.setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
            if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing)
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        }
            .setCancelable(false)
            .create()
            .show()
    }

    private fun showInputCodeDialog(w: WeightCheckResponse) {
        // Any earlier code dialog is closed first, so the field always points at the dialog
        // currently shown.
        codeCheckDialog?.dismiss()
        val builder = AlertDialog.Builder(requireContext())
        val view =
            View.inflate(requireContext(), R.layout.dialog_weight_check_editext, requireView().findViewById(R.id.ll_quantity))
        val editText: EditText = view.findViewById(R.id.et_quantity)
        view.findViewById<TextView>(R.id.tvCodeConfirm).setOnClickListener {
            // Trims every character up to and including space, control characters too. A blank
            // entry sends nothing and gives no feedback.
            val code = editText.text.toString().trim { it <= ' ' }
            if (code.isNotEmpty()) {
                // The dialog stays open while the code is checked. It closes only when `uiState`
                // later reports a pass, or when cancel is tapped.
                mViewModel.checkCode(code)
            }
        }
        view.findViewById<TextView>(R.id.tvCodeCancel).setOnClickListener {
            codeCheckDialog?.dismiss()
            codeCheckDialog = null
        }
        builder.setTitle("输入验证码")
        builder.setMessage("请在下方输入框发送给${w.name}(${w.phone})的验证码")
        builder.setView(view)
        codeCheckDialog = builder.show()
    }


    /**
     * `allCheck` selects strict validation: recipient phone, driver phone and plate are required,
     * and both phones must be valid. Otherwise only driver phone and plate are required, and the
     * recipient phone is checked only if filled. Names are never validated.
     */
    private fun showInputDriverInformation(allCheck: Boolean) {
        // Declared before the listeners so they can close the dialog. It is assigned only at the
        // end by `builder.show()`, before any click can happen.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_transport_info, null)
        val etDriverPhone: TextInputEditText = view.findViewById(R.id.et_driver_phone)
        val etDriverName: TextInputEditText = view.findViewById(R.id.et_driver_name)
        val etRecipientName: TextInputEditText = view.findViewById(R.id.et_recipient_name)
        val etRecipientPhone: TextInputEditText = view.findViewById(R.id.et_recipient_phone)
        val etPlate: TextInputEditText = view.findViewById(R.id.et_plate)

        // Pre-fills from previously loaded logistics data so editing starts from the stored
        // values. With no value the fields stay empty.
        mViewModel.logicalInfo.value?.let {
            etDriverPhone.setText(it.phone)
            etDriverName.setText(it.name)
            etRecipientName.setText(it.consignee)
            etRecipientPhone.setText(it.consigneePhone)
            etPlate.setText(it.licensePlate)
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            val recipientName = etRecipientName.text.toString().trim()
            val recipientPhone = etRecipientPhone.text.toString().trim()
            val driverName = etDriverName.text.toString().trim()
            val driverPhone = etDriverPhone.text.toString().trim()
            val plate = etPlate.text.toString().trim()
            // This button sends whatever the fields hold, with no validation, passing `true` as
            // the extra last argument, and then closes the dialog.
            mViewModel.pushStockOutInfo(driverPhone, plate, driverName, recipientName, recipientPhone, true)
            dialog?.dismiss()
        }

        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            val recipientName = etRecipientName.text.toString().trim()
            val recipientPhone = etRecipientPhone.text.toString().trim()
            val driverName = etDriverName.text.toString().trim()
            val driverPhone = etDriverPhone.text.toString().trim()
            val plate = etPlate.text.toString().trim()
            // Each failed check marks one field or shows one toast and returns, so only the first
            // problem is reported and the dialog stays open for correction.
            if (allCheck) {
                if (recipientPhone.isBlank() || driverPhone.isBlank() || plate.isBlank()) {
                    activity?.errorToast("请输入完整信息")
                    return@setOnClickListener
                }
                val pattern = Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})")
                val matcher = pattern.matcher(plate)
                if (!matcher.matches()) {
                    etPlate.error = "格式错误"
                    return@setOnClickListener
                }
                // Accepts exactly 11 digits starting with 1. For example "13812345678" passes,
                // while "2381234567" and "1381234567" (10 digits) fail.
                val regex = "^[1][0-9]{10}$"
                var mp = Pattern.compile(regex).matcher(recipientPhone)
                if (!mp.matches()) {
                    etRecipientPhone.error = "手机号格式错误"
                    return@setOnClickListener
                }
                mp = Pattern.compile(regex).matcher(driverPhone)
                if (!mp.matches()) {
                    etDriverPhone.error = "手机号格式错误"
                    return@setOnClickListener
                }
                val pattern1 = Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})")
                if (!pattern1.matcher(plate).matches()) {
                    activity?.infoToast("车牌号格式可能存在错误")
                }
                mViewModel.pushStockOutInfo(driverPhone, plate, driverName, recipientName, recipientPhone)
                dialog?.dismiss()
            } else {
                if (driverPhone.isBlank() || plate.isBlank()) {
                    activity?.errorToast("请输入完整信息")
                    return@setOnClickListener
                }
                val pattern1 = Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})")
                if (!pattern1.matcher(plate).matches()) {
                    etPlate.error = "格式错误"
                    return@setOnClickListener
                }
                val regex = "^[1][0-9]{10}$"
                var mp = Pattern.compile(regex).matcher(driverPhone)
                if (!mp.matches()) {
                    etDriverPhone.error = "手机号格式错误"
                    return@setOnClickListener
                }
                // 收货人电话选填，填写时才校验格式
                if (recipientPhone.isNotEmpty()) {
                    mp = Pattern.compile(regex).matcher(recipientPhone)
                    if (!mp.matches()) {
                        etRecipientPhone.error = "手机号格式错误"
                        return@setOnClickListener
                    }
                }
                mViewModel.pushStockOutInfo(driverPhone, plate, driverName, recipientName, recipientPhone)
                dialog?.dismiss()
            }

        }
        builder.setTitle("物流信息录入")
        builder.setMessage("请确认司机信息和收货人信息")
        builder.setView(view)
        // Creating here has no effect on what appears. The non-cancelable setting on the builder
        // carries over to the dialog made by `show()`, so only the two text buttons close it.
        builder.setCancelable(false).create()
        dialog = builder.show()
    }

    private fun getEmptyDataView(isStockOut: Boolean): View {
        // Inflated with the RecyclerView as parent only for layout params and not attached,
        // because the adapter places the view itself.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty_view_stock, requireView().findViewById(R.id.rvCargo), false
        )
        // Receives the `isStock` flag from `initView`. When false, the layout's default message
        // stays.
        if (isStockOut) {
            emptyView.findViewById<TextView>(R.id.tv_msg).text = "支持添加同一项目下的 围护 构件 辅材 包"
        }
        return emptyView
    }

    override fun onDestroy() {
        // Outside weight-check mode, leaving while navigation is already on the home destination
        // clears every view model in the activity's store. The shared `StockViewModel` goes with
        // it, so the next visit starts fresh. Weight-check sessions keep their state.
        if (mViewModel.typeModel.value?.isWeightCheck != true) {
            if (findNavController().currentDestination?.id == R.id.nav_home) {
                activity?.viewModelStore?.clear()
            }
        }
        super.onDestroy()
    }

}
