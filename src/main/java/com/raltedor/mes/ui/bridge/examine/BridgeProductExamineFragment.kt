/*
 * Drives a quality-check screen for produced items: it lists examine tasks, lets the user confirm,
 * reject or pause each one, and picks project, monomer and area filters from a tree. The view
 * model is the single source of state, and one uiState observer turns each emitted state into list
 * updates, toasts, refreshes, a loading dialog and process tabs. Row actions either act right away
 * or, when the row's process requires it, request a scan through the LiveEventBus "scan_action"
 * channel and wait for a ScanResultBean on "scan_data" before opening the detail dialog. The
 * position of the row being checked is kept in the view model between the request and the result.
 */
package com.raltedor.mes.ui.bridge.examine

import android.content.Intent
import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.BridgeExamineListAdapter
import com.raltedor.mes.databinding.FragmentBridgeProductExamineBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ExamineItemBridge
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import com.raltedor.mes.ui.problemReport.NewProblemReportActivity
import com.raltedor.mes.utils.DisplayUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.dialog_examine_bridge.view.*
import kotlinx.android.synthetic.main.fragment_bridge_product_examine.*

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Fragment that binds BridgeProductExamineViewModel into its layout and shows its task list; it
 * keeps no task data of its own beyond the adapter's list and the cached loading dialog.
 */
class BridgeProductExamineFragment :
    BaseVMFragment<BridgeProductExamineViewModel>(useDataBinding = true) { //自定义父类  内部封装Databinding
    /**
     * Created on first use; its data list is read by position in the click, scan and refresh
     * paths, so those positions always refer to the list currently shown.
     */
    private val bridgeExamineAdapter: BridgeExamineListAdapter by lazy {
        BridgeExamineListAdapter()
    }

    /**
     * Created by the first showLoadingDialog(true) and then reused, so repeated loading states
     * never stack dialogs.
     */
    private var loadingDialog: Dialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_bridge_product_examine
    }

    override fun initView() {
        // The binding needs a lifecycle owner so LiveData bound in the layout updates the views.
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeProductExamineBinding).viewModel =
            mViewModel  //获取ViewModel实例，设置给ViewBinding的相应属性
        // When the argument is absent the type falls back to 100; the same value goes to both the
        // view model and the adapter so rows and requests agree.
        val type = requireArguments().getInt("productType", 100)
        mViewModel.setProductType(type)
        bridgeExamineAdapter.productType = type
        initList()
        // A loading placeholder is shown until the first uiState with data replaces it.
        setEmptyView(R.layout.layout_loading_view)
        // Each process button's id is set to its index in initProcess, so getChildAt(checkedId)
        // finds the pressed button and its tag holds the process id as a Long.
        rgProcess.setOnCheckedChangeListener { group, checkedId ->
            mViewModel.setProcessType(group.getChildAt(checkedId).tag as Long)
        }
        refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        tvProjectName.setOnClickListener {
            showProjectSelector()
        }
        tvMonomerName.setOnClickListener {
            showMonomerSelector()
        }
        tvAreaName.setOnClickListener {
            showAreaSelector()
        }
    }

    /**
     * Both requests report back only through uiState; the task list is not loaded here but once
     * the process list arrives in startObserve.
     */
    override fun initData() {
        mViewModel.getUserProcess()
        mViewModel.loadProjectTree() //获取项目结构树
    }

    override fun startObserve() {
        // Every field of the state is handled in turn, so one emission can replace the list, show
        // toasts, trigger a refresh and open a report together.
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {
            if (it.newData != null) {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                // An empty list swaps the loading placeholder for the empty view, which reloads
                // when tapped.
                bridgeExamineAdapter.replaceData(it.newData)
                if (it.newData.size == 0) {
                    setEmptyView(getEmptyDataView())
                }
            }

            if (it.showError != null) {
                activity?.errorToast(it.showError)
            }
            if (it.showSuccess != null) {
                activity?.successToast(it.showSuccess)
                // A successful action reloads the whole list so the updated row shows its new
                // quantities.
                onRefresh()
            }

            if (it.goRefresh)
                onRefresh()
            else {
                if (refreshLayout.isRefreshing)
                    refreshLayout.finishRefresh()   //请求刷新中则停止刷新
            }
            if (it.goReport != null) {
                // The report payload goes to NewProblemReportActivity as a JSON string under
                // "examine_data".
                val json = Gson().toJson(it.goReport)
                goToProblemReport(json)
            }

            showLoadingDialog(it.showLoading)
            if (it.process != null) {
                // With no processes, pull-to-refresh is turned off and the empty view explains
                // that no process is available; otherwise the tasks are loaded and the process
                // tabs are built.
                if (it.process.isEmpty()) {
                    refreshLayout.setEnableRefresh(false)
                    setEmptyView(getEmptyDataView("您当前没有可操作工序\n如有疑问请联系公司技术人员"))
                } else {
                    mViewModel.getTasksList(true)
                    refreshLayout.setEnableRefresh(true)
                    initProcess(it.process)
                }
            }
        })

        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner, Observer<ScanResultBean> {
                // Only scans whose type equals the screen's product type are used; a mismatch
                // shows an error and leaves any stored row position untouched.
                if (mViewModel.getProductType() == it.type) {
                    if (mViewModel.getCheckProductPosition() == null)
                        resolveScanResult(it)
                    else {
                        // A row was chosen before the scan, so the scan must match that row; the
                        // stored position is cleared afterwards so the next scan searches the
                        // whole list.
                        resolveScanResultWithCheckPosition(mViewModel.getCheckProductPosition()!!, it)
                        mViewModel.setCheckProductPosition(null)
                    }
                } else
                    requireActivity().errorToast("产品类型不符")
            })
    }

    private fun initList() {
        bridgeExamineAdapter.apply {
            adapterAnimation = SlideInBottomAnimation()
            isAnimationFirstOnly = false
            setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->
                if (position < bridgeExamineAdapter.data.size) {
                    when (view.id) {
                        R.id.tvExamineConfirm -> {
                            val item = bridgeExamineAdapter.data[position]
                            // Processes that need a scan check go through startScan; in that path
                            // the later scan result opens the detail dialog instead of passing the
                            // row directly.
                            if (mViewModel.getNeedScanCheck(item.processId))
                                startScan(position)
                            else
                                mViewModel.examinePassed(item, item.pushQuantity)
                        }
                        R.id.tvExamineRefuse -> {//检查拒绝/停启
                            val item = bridgeExamineAdapter.data[position]
                            // For product type 102 this button pauses or restarts the part; for
                            // other types it rejects with the pushed quantity, passing false to
                            // examinePassed.
                            if (mViewModel.getProductType() == 102)
                                changeComponentStatus(item.productId, item.serialNumber, item.status)
                            else {
                                if (mViewModel.getNeedScanCheck(item.processId))
                                    startScan(position)
                                else
                                    mViewModel.examinePassed(item, item.pushQuantity, false)
                            }
                        }
                        // Tapping the quantity opens the detail dialog, where the quantity can be
                        // edited before confirming.
                        R.id.tvExaminedQuantity -> {
                            //显示检验确认窗口
                            val item = bridgeExamineAdapter.data[position]
                            if (mViewModel.getNeedScanCheck(item.processId))
                                startScan(position)
                            else
                                showDetailDialog(item)
                        }
                    }
                }
            })
        }
        rvProductExamine.adapter = bridgeExamineAdapter
        // Layout manager comes from DisplayUtil with the activity as context.
        rvProductExamine.layoutManager = DisplayUtil.getDmyLayoutManage(activity)
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun goToProblemReport(dto: String) {
        val data = "examine_data" to dto
        activity?.let {
            val intent = Intent(it, NewProblemReportActivity::class.java)
            intent.putExtra(data.first, data.second)
            startActivity(intent)
        }
    }

    /**
     * The drawing screen receives the product type and the product id as extras.
     */
    private fun viewDrawing(pid: Long) {
        activity?.let {
            val intent = Intent(it, ProductDrawingActivity::class.java)
            intent.putExtra("productType", mViewModel.getProductType())
            intent.putExtra("product_id", pid)
            startActivity(intent)
        }
    }

    /**
     * With exactly one process it is selected directly and no tabs are added.
     */
    private fun initProcess(process: List<ProcessItem>) {
        if (process.size == 1)
            mViewModel.setProcessType(process[0].id)
        else {
            val dm = requireActivity().windowManager.defaultDisplay
            val deviceWidth = dm.width
            // Widths are in pixels. Example with a 1080 px screen: 2 processes give (1080 - 3*16)
            // / 2 = 516 each; 3 give (1080 - 64) / 3 = 338; 4 or more give 1080 / 3 = 360, so only
            // three fit across.
            val buttonWidth =  //超过3个工序时按屏幕宽度的三分之一，否则平分屏幕宽度
                if (process.size > 3)
                    deviceWidth / 3
                else
                    (deviceWidth - (process.size + 1) * 16) / process.size
            for ((index, processItem) in process.withIndex()) {
                val rbProcess =
                    LayoutInflater.from(activity)
                        .inflate(R.layout.layout_process_radio_button, null, false) as RadioButton
                rbProcess.text = processItem.name
                rbProcess.tag = processItem.id
                // The id equals the child index, which the RadioGroup listener in initView depends
                // on.
                rbProcess.id = index
                val params = RadioGroup.LayoutParams(buttonWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

                // Outer buttons get 16 px at the screen edge and 8 px inside, so neighbours sit 16
                // px apart, matching the 16 px per gap used in the width formula.
                if (index == 0) {
                    params.setMargins(16, 8, 8, 8)
                } else if (index == process.size - 1) {
                    params.setMargins(8, 8, 16, 8)
                } else {
                    params.setMargins(8, 8, 8, 8)
                }
                rgProcess.addView(rbProcess, params)
                // Re-checks the process the view model already holds, which also fires the change
                // listener and sets that process again.
                if (processItem.id == mViewModel.getProcessId())
                    rgProcess.check(index)
            }
        }
    }

    /**
     * The timestamp makes each request string unique, so repeated scans for the same row are each
     * posted as a new request.
     */
    private fun startScan(position: Int) {
        mViewModel.setCheckProductPosition(position)
        LiveEventBus.get<String>("scan_action").post("productInfo${System.currentTimeMillis()}")
    }

    /**
     * The scanned product id and task id must both match the chosen row; a position past the end
     * means the list changed during the scan.
     */
    private fun resolveScanResultWithCheckPosition(position: Int, result: ScanResultBean) {
        val data = bridgeExamineAdapter.data
        if (position < data.size) {
            val checkItem = data[position]
            if (checkItem.productId == result.id && checkItem.taskId == result.taskId)
                showDetailDialog(checkItem)
            else requireActivity().errorToast("非所选构件")
        } else requireActivity().errorToast("数据异常，请重试")
    }

    /**
     * Without a chosen row the scan picks its own row by searching the list.
     */
    private fun resolveScanResult(it: ScanResultBean) {
        val scanProduct = findScannedData(it)
        if (scanProduct != null)
            showDetailDialog(scanProduct)
        else
            requireActivity().errorToast("无所选产品")
    }

    /**
     * Returns the first row whose product id and task id both match, or null when none does.
     */
    private fun findScannedData(it: ScanResultBean): ExamineItemBridge? {
        bridgeExamineAdapter.data.forEach { item ->
            if (item.productId == it.id && item.taskId == it.taskId)
                return item
        }
        return null
    }

    /**
     * The dialog variable is assigned only by build.show() at the end; the button listeners can
     * run only after that, so their dismiss calls reach the shown dialog.
     */
    private fun showDetailDialog(data: ExamineItemBridge) {
        var dialog: Dialog? = null
        val build = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_examine_bridge, null)
        val etQuantity = view.findViewById<EditText>(R.id.etExaminedQuantity)
        // The quantity field starts at the pushed quantity and is the value sent by both buttons.
        etQuantity.setText(data.pushQuantity.toString())
        view.tv_project_name.text = data.contractNo + " - " + data.projectName
        view.tv_monomer_and_area.text = data.monomerName + " - " + data.areaName
        // For type 102 the process label gets a first or second inspection suffix when
        // inspectionType is 1 or 2; any other value shows the bare process name.
        if (mViewModel.getProductType() == 102) {
            when (data.inspectionType) {
                1 -> {
                    view.tvProductProcess.text = data.processName + "一次质检"
                }
                2 -> {
                    view.tvProductProcess.text = data.processName + "二次质检"
                }
                else -> {
                    view.tvProductProcess.text = data.processName
                }
            }
        } else
            view.tvProductProcess.text = data.processName
        view.tv_serial_number.text = data.serialNumber
        // Type 102 rows show specification instead of name and hide the size row and its divider.
        if (mViewModel.getProductType() != 102) {
            view.tv_product_name_title.text = "名称:"
            view.tv_product_name_content.text = data.name
            view.tv_with.text = data.width.toString()
            view.tv_height.text = data.height.toString()
            view.tv_length.text = data.length.toString()
        } else {
            view.llLWH.visibility = View.GONE
            view.lineLWH.visibility = View.GONE
            view.tv_product_name_title.text = "规格:"
            view.tv_product_name_content.text = data.specification
        }
        view.tv_quantity.text = data.quantity.toString()
        view.tv_quantity_finished.text = data.inspectedQuantity.toString()
        view.tv_manufacturer.text = data.productionLineName + " - " + data.userName
        view.tv_manufacture_quantity.text = data.excessAmount.toString()
        //停启零件
        val etReason = view.findViewById<TextView>(R.id.tvExamineRefuse)
        // For type 102 the button label follows status: 1 shows the pause label, any other status
        // the restart label.
        if (mViewModel.getProductType() == 102)
            etReason.text = if (data.status == 1) "暂停零件" else "重启零件"
        etReason.setOnClickListener {
            // For type 102 the dialog closes before the status change, which may open the reason
            // dialog.
            if (mViewModel.getProductType() == 102) {
                dialog?.dismiss()
                changeComponentStatus(data.productId, data.serialNumber, data.status)
            } else {
                val text = etQuantity.text.toString()
                // toIntOrNull gives null for an empty field, text like "1.5" or a value beyond
                // Int, so the toast appears and the dialog stays open; "12" is sent as 12.
                val value = text.toIntOrNull()
                if (value == null) {
                    activity?.errorToast("请输入数量")
                } else {
                    mViewModel.examinePassed(data, value, false)
                    dialog?.dismiss()
                }
            }
        }
        //提交检验数量
        val etConfirm = view.findViewById<TextView>(R.id.tvExamineConfirm)
        etConfirm.setOnClickListener {
            val text = etQuantity.text.toString()
            val value = text.toIntOrNull()
            if (value == null) {
                activity?.errorToast("请输入数量")
            } else {
                // Confirm passes the typed quantity using examinePassed's default for its pass
                // flag.
                mViewModel.examinePassed(data, value)
                dialog?.dismiss()
            }
        }

        val tvDrawing = view.findViewById<TextView>(R.id.tvDrawing)
        tvDrawing.setOnClickListener {
            viewDrawing(data.productId)
        }
        build.setView(view)
        // The dialog that listeners dismiss is the one returned by show().
        build.setCancelable(true).create()
        dialog = build.show()
    }

    //停/启零件
    fun changeComponentStatus(pid: Long, sNumber: String?, status: Int) {
        if (status == 1)    //需填写暂停理由
            showRefuseDialog(pid, sNumber, status)
        else if (status == 0) { //无需理由
            mViewModel.pauseComponent(pid, null, status)
        }
    }

    private fun showRefuseDialog(pid: Long, sNumber: String?, status: Int) {
        val build = AlertDialog.Builder(requireContext())
        val view = View.inflate(activity, R.layout.dialog_refuse_reason, null)
        val etPauseReason = view.findViewById<EditText>(R.id.etReason)
        build.setTitle("请输入暂停理由")
        build.setMessage("此操作将暂停 $sNumber")
        build.setView(view)
        build.setPositiveButton("确定") { dialog, _ ->
            val reason = etPauseReason.text.toString()
            // An empty reason only marks the field as required; pauseComponent is called only with
            // non-empty text.
            if (TextUtils.isEmpty(reason)) {
                etPauseReason.error = "必填！"
            } else {
                mViewModel.pauseComponent(pid, reason, status)
                dialog?.dismiss()
            }
        }
        build.setNegativeButton("取消") { _, _ -> }
        build.setCancelable(true).create().show()
    }

    /**
     * The View overload takes a ready-made view such as one from getEmptyDataView; the Int
     * overload below takes a layout resource.
     */
    private fun setEmptyView(view: View) {
        bridgeExamineAdapter.setEmptyView(view)
    }

    private fun setEmptyView(res: Int) {
        bridgeExamineAdapter.setEmptyView(res)
    }

    /**
     * Clears the adapter's list in place and redraws, so stale rows vanish before the reload.
     */
    private fun clearData() {
        bridgeExamineAdapter.data.clear()
        bridgeExamineAdapter.notifyDataSetChanged()
    }

    /**
     * Order matters: the loading placeholder is set first so the cleared list shows it rather than
     * an empty message while getTasksList(true) runs.
     */
    private fun onRefresh() {
        setEmptyView(R.layout.layout_loading_view)
        clearData()
        mViewModel.getTasksList(true)
    }

    /**
     * The view is inflated against the RecyclerView for its layout params but not attached; the
     * message line is shown only when msg is given.
     */
    private fun getEmptyDataView(msg: String? = null): View {
        val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, rvProductExamine, false)
        if (msg != null) {
            emptyView.findViewById<TextView>(R.id.tv_empty_msg).apply {
                text = msg
                visibility = View.VISIBLE
            }
        }
        emptyView.setOnClickListener {
            onRefresh()
        }
        return emptyView
    }

    /**
     * The dialog is cancellable, so it can be dismissed by the user before the view model stops
     * loading.
     */
    private fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            if (loadingDialog == null) {
                val builder = AlertDialog.Builder(requireContext())
                val view = View.inflate(requireContext(), R.layout.dialog_loading, null)
                builder.setView(view)
                builder.setCancelable(true).create()
                loadingDialog = builder.show()
            } else {
                loadingDialog?.show()
            }
        } else
            loadingDialog?.dismiss()
    }

    /**
     * Does nothing while the project tree has not loaded, and shows a toast when it loaded empty.
     */
    private fun showProjectSelector() {
        mViewModel.projectTree?.let {
            if (it.isEmpty()) {
                activity?.errorToast("当前无可选项目")
                return
            }
            var saveDialog: Dialog? = null
            val dialogBuilder = AlertDialog.Builder(requireContext())
            val dialogView = View.inflate(context, R.layout.dialog_project_select_list, null)
            val rvProject = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
            rvProject.layoutManager = LinearLayoutManager(context)
            val projectAdapter = BaseBindAdapter<ProjectTreeProject>(R.layout.item_project_selector_dialog, BR.item)
            projectAdapter.replaceData(it)
            // Reads from the adapter's current data, so a click on a filtered list picks the
            // filtered project.
            projectAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setProject(projectAdapter.data[position])
                saveDialog?.dismiss()
            }
            val editText = dialogView.findViewById<TextInputEditText>(R.id.etKeyWord)
            editText.addTextChangedListener(object : TextWatcher {
                // Each change filters the full tree again, matching name or contract number; empty
                // text matches every project, since every string contains the empty string.
                override fun afterTextChanged(s: Editable?) {
                    val searchList = mutableListOf<ProjectTreeProject>()
                    it.forEach { p ->
                        if (p.name.contains(s.toString()) || p.contractNo.contains(s.toString()))
                            searchList.add(p)
                    }
                    projectAdapter.replaceData(searchList)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
            rvProject.adapter = projectAdapter
            dialogBuilder.setView(dialogView)
            saveDialog = dialogBuilder.show()
        }
    }

    /**
     * Without a selected project the project picker opens instead, so the user is led down the
     * tree in order.
     */
    private fun showMonomerSelector() {
        val project = mViewModel.projectSelected.value?.project
        if (project == null)
            showProjectSelector()
        else {
            if (project.children.isEmpty()) {
                activity?.errorToast("当前项目下无单体")
                return
            }
            var saveDialog: Dialog? = null
            val dialogBuilder = AlertDialog.Builder(requireContext())
            val dialogView = View.inflate(context, R.layout.dialog_select_list, null)
            val rvMonomer = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
            rvMonomer.layoutManager = LinearLayoutManager(context)
            // Names are added in the same order as project.children, so a clicked position maps
            // straight back to its monomer.
            val monomerNames = mutableListOf<String>()
            project.children.forEach { m ->
                monomerNames.add(m.name)
            }
            val monomerAdapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            monomerAdapter.replaceData(monomerNames)
            monomerAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setMonomer(project.children[position])
                saveDialog?.dismiss()
            }

            rvMonomer.adapter = monomerAdapter
            dialogBuilder.setTitle("选择单体")
            dialogBuilder.setView(dialogView)
            saveDialog = dialogBuilder.show()
        }
    }

    /**
     * Without a selected monomer the monomer picker opens instead, which in turn may open the
     * project picker.
     */
    private fun showAreaSelector() {
        val monomer = mViewModel.projectSelected.value?.monomer
        if (monomer == null)
            showMonomerSelector()
        else {
            // Areas are matched on the product type, except that type 0 matches areas of material
            // type 1; for example type 0 lists only areas whose materialType is 1.
            val materialType = if (mViewModel.getProductType() == 0) 1 else mViewModel.getProductType()

            // The two lists are filled together, so the index of a clicked name is also the index
            // of its area.
            val filterAreas = mutableListOf<ProjectTreeArea>()
            val filterAreaNames = mutableListOf<String>()
            monomer.children.forEach { a ->
                if (a.materialType == materialType) {
                    filterAreas.add(a)
                    filterAreaNames.add(a.name)
                }
            }
            if (filterAreas.isEmpty()) {
                activity?.errorToast("当前单体下无区域")
                return
            }
            var saveDialog: Dialog? = null
            val dialogBuilder = AlertDialog.Builder(requireContext())
            val dialogView = View.inflate(context, R.layout.dialog_select_list, null)
            val rvMonomer = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
            rvMonomer.layoutManager = LinearLayoutManager(context)
            val areaAdapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
            areaAdapter.replaceData(filterAreaNames)
            areaAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setArea(filterAreas[position])
                saveDialog?.dismiss()
            }

            rvMonomer.adapter = areaAdapter
            dialogBuilder.setTitle("选择区域")
            dialogBuilder.setView(dialogView)
            saveDialog = dialogBuilder.show()
        }
    }

    /**
     * Reloads tasks on every resume with false, unlike the true used by manual refreshes.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getTasksList(false)
    }

    /**
     * Obtains the view model through Koin's getViewModel.
     */
    override fun initVM() = getViewModel<BridgeProductExamineViewModel>()

}
