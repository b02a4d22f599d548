package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.content.Intent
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
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.EnclosureExamineListAdapter
import com.raltedor.mes.adapter.StructureExamineListAdapter
import com.raltedor.mes.databinding.FragmentProductExamineBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure
import com.raltedor.mes.model.dto.response.ExamineItemStructure
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.ui.drawing.ProductDrawingActivity
import com.raltedor.mes.ui.problemReport.NewProblemReportActivity
import com.raltedor.mes.utils.DisplayUtil
import com.raltedor.mes.utils.errorToast
import com.raltedor.mes.utils.successToast
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_product_examine.*

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProductExamineFragment : BaseVMFragment<ProductExamineViewModel>(
    initBack = true
) {

    private val structureExamineAdapter by lazy(StructureExamineAdapterFactory::invoke)

    private val enclosureExamineAdapter by lazy(EnclosureExamineAdapterFactory::invoke)

    private var loadingDialog: Dialog? = null

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentProductExamineBinding).viewModel = mViewModel
        // The product type defaults to 1 when the argument is missing.
        val productType = requireArguments().getInt("productType", 1)
        mViewModel.productType = productType
        initList(productType)
        // The loading view shows until the first process or task result replaces it.
        setEmptyView(R.layout.layout_loading_view)
        rgProcess.setOnCheckedChangeListener { _, cId ->
            vmProcessFromChild(cId)
        }
        refreshLayout.setOnRefreshListener { onRefresh() }
        tvProjectName.setOnClickListener { showProjectSelector() }
        tvMonomerName.setOnClickListener { showMonomerSelector() }
        tvAreaName.setOnClickListener { showAreaSelector() }
    }

    // Radio button ids are their child indexes, the tag holds the process id
    private fun vmProcessFromChild(cId: Int) {
        // Each radio button's id is its index in the group and its tag is the process id, so the
        // child at that index holds the process id. The cast only holds for buttons added by
        // initProcess.
        mViewModel.setProcessType(rgProcess.getChildAt(cId).tag as Long)
    }

    override fun initData() {
        mViewModel.getUserProcess()
        mViewModel.getProjectTree_2()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {

            it.newDataStructure?.let { newData ->
                if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
                structureExamineAdapter.replaceData(newData)
                if (newData.isEmpty()) setEmptyView(getEmptyDataView())
            }
            it.newDataEnclosure?.let { newData ->
                if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
                enclosureExamineAdapter.replaceData(newData)
                if (newData.isEmpty()) setEmptyView(getEmptyDataView())
            }
            it.showError?.let { msg -> activity?.errorToast(msg) }
            it.showSuccess?.let { msg ->
                activity?.successToast(msg)
                onRefresh()
            }
            // A success message already triggers a refresh. Otherwise the pull-to-refresh spinner
            // stops when no reload is requested.
            if (it.goRefresh) onRefresh()
            else if (refreshLayout.isRefreshing)
                refreshLayout.finishRefresh()

            it.goReport?.let { data ->
                goToProblemReport(Gson().toJson(data))
            }
            // Runs on every state emission, so each emission decides whether the loading dialog is
            // visible.
            showLoadingDialog(it.showLoading)
            it.process?.let { list ->
                if (list.isEmpty()) {
                    refreshLayout.setEnableRefresh(false)
                    setEmptyView(getEmptyDataView("您当前没有可操作工序\n如有疑问请联系公司技术人员"))
                } else {
                    // Tasks are first requested here, only after the process list has arrived.
                    mViewModel.getTasksList(true)
                    refreshLayout.setEnableRefresh(true)
                    initProcess(list)
                }
            }
        })

        LiveEventBus.get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner, Observer {
                // Scans for another product type are rejected before any row is looked up.
                if (mViewModel.productType == it.type) {
                    // A pending row position means the scan must match that exact row. The
                    // position is cleared after one use so the next scan searches the whole list.
                    mViewModel.checkProductPosition?.also { p ->
                        resolveScanResultWithCheckPosition(p, it)
                        mViewModel.checkProductPosition = null
                    } ?: resolveScanResult(it)
                } else requireActivity().errorToast("产品类型不符")
            })
    }

    private fun initList(productType: Int) {
        // Types 0 and 1 use the structure list. Every other type uses the enclosure list.
        if (productType == 1 || productType == 0) {
            structureExamineAdapter.apply {
                adapterAnimation = SlideInBottomAnimation()
                isAnimationFirstOnly = false
                setOnItemChildClickListener { _, view, i ->
                    if (i < structureExamineAdapter.data.size) {
                        when (view.id) {
                            R.id.tvExamineConfirm -> {
                                val data = structureExamineAdapter.data[i]
                                if (mViewModel.getNeedScanCheck(data.processId)) startScan(i)
                                else mViewModel.examinePassed(data, null, data.pushQuantity)
                            }
                            R.id.tvExamineRefuse -> {
                                val data = structureExamineAdapter.data[i]
                                // For parts, the refuse action changes the component status
                                // instead of submitting a refused examination.
                                if (mViewModel.productType == 0)
                                    changeComponentStatus(
                                        data.productId, data.serialNumber, data.status
                                    )
                                else if (mViewModel.getNeedScanCheck(data.processId)) startScan(i)
                                else mViewModel.examinePassed(data, null, data.pushQuantity, false)
                            }
                            R.id.tvExaminedQuantity -> {
                                val data = structureExamineAdapter.data[i]
                                if (mViewModel.getNeedScanCheck(data.processId)) startScan(i)
                                else showDetailDialog(data)
                            }
                        }
                    }
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rvProductExamine).adapter =
                structureExamineAdapter
        } else {
            enclosureExamineAdapter.apply {
                adapterAnimation = SlideInBottomAnimation()
                isAnimationFirstOnly = false
                setOnItemChildClickListener { _, view, i ->
                    if (i < enclosureExamineAdapter.data.size) {
                        val data = enclosureExamineAdapter.data[i]
                        when (view.id) {
                            R.id.tvExamineConfirm -> {
                                if (mViewModel.getNeedScanCheck(data.processId)) startScan(i)
                                else mViewModel.examinePassed(null, data, data.pushQuantity)
                            }
                            R.id.tvExamineRefuse -> {
                                if (mViewModel.getNeedScanCheck(data.processId)) startScan(i)
                                else mViewModel.examinePassed(null, data, data.pushQuantity, false)
                            }
                            R.id.tvExaminedQuantity -> {
                                if (mViewModel.getNeedScanCheck(data.processId)) startScan(i)
                                else showDetailDialog(data)
                            }
                        }
                    }
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rvProductExamine).adapter =
                enclosureExamineAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rvProductExamine).layoutManager =
            DisplayUtil.getDmyLayoutManage(activity)
    }

    fun viewDrawing(productId: Long) {
        val p1 = "productType" to mViewModel.productType
        val p2 = "product_id" to productId
        activity?.let {
            val intent = Intent(it, ProductDrawingActivity::class.java)
            intent.putExtra(p1.first, p1.second)
            intent.putExtra(p2.first, p2.second)
            startActivity(intent)
        }
    }

    private fun goToProblemReport(dto: String) {
        val p = "examine_data" to dto
        activity?.let {
            val intent = Intent(it, NewProblemReportActivity::class.java)
            intent.putExtra(p.first, p.second)
            startActivity(intent)
        }
    }

    private fun initProcess(list: List<ProcessItem>) {
        val count = list.size
        // With exactly one process, no radio buttons are built and that process is selected
        // directly.
        if (count == 1) {
            mViewModel.setProcessType(list[0].id)
        } else {
            val width = requireActivity().windowManager.defaultDisplay.width
            // Up to five processes share the screen width minus 16 px gaps: a width of 1080 with 3
            // processes gives (1080 - 4*16) / 3 = 338. With more than five, each button takes a
            // fifth of the width, so the row runs past the screen.
            val w = if (count > 5) width / 5 else (width - (count + 1) * 16) / count
            var i = 0
            list.forEach {
                val rbProcess =
                    LayoutInflater.from(activity).inflate(
                        R.layout.layout_process_radio_button,
                        null, false
                    ) as RadioButton
                rbProcess.text = it.name
                rbProcess.tag = it.id
                // The index is used as the view id so that the checked-change callback can find
                // the button again through getChildAt.
                rbProcess.id = i
                val params = RadioGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
                when (i) {
                    0 -> params.setMargins(16, 8, 8, 8)
                    count - 1 -> params.setMargins(8, 8, 16, 8)
                    else -> params.setMargins(8, 8, 8, 8)
                }
                requireView().findViewById<RadioGroup>(R.id.rgProcess).addView(rbProcess, params)
                // Checking the button fires the group's listener, which sets processType, so the
                // earlier selection is restored without a separate call.
                if (it.id == mViewModel.getProcessId()) requireView().findViewById<RadioGroup>(R.id.rgProcess)
                    .check(i)
                ++i
            }
        }
    }

    private fun startScan(position: Int) {
        mViewModel.checkProductPosition = position
        // The timestamp suffix makes each posted value distinct, so every tap reaches the scan
        // handler even when the same action repeats.
        LiveEventBus.get<String>("scan_action").post("productInfo${System.currentTimeMillis()}")
    }

    private fun resolveScanResultWithCheckPosition(position: Int, result: ScanResultBean) {
        // Types 0 and 1 use the structure list, and type 2 uses the enclosure list.
        when (mViewModel.productType) {
            0, 1 -> {
                val data = structureExamineAdapter.data
                if (position < data.size) {
                    data[position].let {
                        // A row matches only when both the product id and the task id equal the
                        // scanned ones. The same product may appear in several tasks.
                        if (it.productId == result.id && it.taskId == result.taskId)
                            showDetailDialog(it)
                        else requireActivity().errorToast("非所选构件")
                    }
                } else requireActivity().errorToast("数据异常，请重试")
            }
            2 -> {
                val data = enclosureExamineAdapter.data
                if (position < data.size) {
                    data[position].let {
                        if (it.productId == result.id && it.taskId == result.taskId)
                            showDetailDialog(it)
                        else requireActivity().errorToast("非所选围护")
                    }
                } else requireActivity().errorToast("数据异常，请重试")
            }
        }
    }

    private fun resolveScanResult(it: ScanResultBean) {
        if (mViewModel.productType == 2) {
            val e = findScannedDataE(it)
            if (e != null) showDetailDialog(e)
            else requireActivity().errorToast("无所选产品")
        } else {
            val s = findScannedDataS(it)
            if (s != null) showDetailDialog(s)
            else requireActivity().errorToast("无所选产品")
        }
    }

    private fun findScannedDataS(it: ScanResultBean): ExamineItemStructure? {
        structureExamineAdapter.data.forEach { data ->
            if (data.productId == it.id && data.taskId == it.taskId) return data
        }
        return null
    }

    private fun findScannedDataE(it: ScanResultBean): ExamineItemEnclosure? {
        enclosureExamineAdapter.data.forEach { data ->
            if (data.productId == it.id && data.taskId == it.taskId) return data
        }
        return null
    }

    private fun showDetailDialog(data: ExamineItemStructure) {
        // The dialog is assigned only after show() returns. The click handlers read it later, when
        // it is already set.
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(activity, R.layout.dialog_examine_structure, null)
        val examinedQuantity = dialogView.findViewById<EditText>(R.id.etExaminedQuantity)
        examinedQuantity.setText(data.pushQuantity.toString())

        dialogView.findViewById<TextView>(R.id.tv_project_name).text = "${data.contractNo} - ${data.projectName}"
        dialogView.findViewById<TextView>(R.id.tv_monomer_and_area).text = "${data.monomerName} - ${data.areaName}"
        // Parts show whether this is the first or second inspection. Other inspection types show
        // the process name alone.
        if (mViewModel.productType == 0) {
            when (data.inspectionType) {
                1 -> dialogView.findViewById<TextView>(R.id.tvProductProcess).text = "${data.processName}一次质检"
                2 -> dialogView.findViewById<TextView>(R.id.tvProductProcess).text = "${data.processName}二次质检"
                else -> dialogView.findViewById<TextView>(R.id.tvProductProcess).text = data.processName
            }
        } else dialogView.findViewById<TextView>(R.id.tvProductProcess).text = data.processName

        dialogView.findViewById<TextView>(R.id.tv_serial_number).text = data.serialNumber
        // Structures show their name in this slot, and parts show their material.
        if (mViewModel.productType == 1) {
            dialogView.findViewById<TextView>(R.id.tv_product_name_title).text = "名称:"
            dialogView.findViewById<TextView>(R.id.tv_product_name_content).text = data.name
        } else {
            dialogView.findViewById<TextView>(R.id.tv_product_name_title).text = "材质:"
            dialogView.findViewById<TextView>(R.id.tv_product_name_content).text = data.material
        }

        dialogView.findViewById<TextView>(R.id.tv_specification).text = data.specification
        dialogView.findViewById<TextView>(R.id.tv_quantity).text = data.quantity.toString()
        dialogView.findViewById<TextView>(R.id.tv_quantity_finished).text = data.inspectedQuantity.toString()
        dialogView.findViewById<TextView>(R.id.tv_manufacturer).text = "${data.productionLineName} - ${data.userName}"
        dialogView.findViewById<TextView>(R.id.tv_manufacture_quantity).text = data.excessAmount.toString()

        val refuse = dialogView.findViewById<TextView>(R.id.tvExamineRefuse)
        if (mViewModel.productType == 0) {
            // For parts, the refuse button toggles pause and restart depending on the current
            // status instead of refusing.
            refuse.text = if (data.status == 1) "暂停零件"
            else "重启零件"
        }
        refuse.setOnClickListener {
            if (mViewModel.productType == 0) {
                changeComponentStatus(data.productId, data.serialNumber, data.status)
            } else {
                mViewModel.examinePassed(
                    data,
                    null,
                    examinedQuantity.text.toString().toIntOrNull() ?: data.pushQuantity,
                    false
                )
            }
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tvExamineConfirm).setOnClickListener {
            mViewModel.examinePassed(
                data,
                null,
                examinedQuantity.text.toString().toIntOrNull() ?: data.pushQuantity
            )
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tvDrawing).setOnClickListener(DetailDialogStructureViewListener(data, this))
        builder.setView(dialogView).setCancelable(true).create()
        dialog = builder.show()
    }

    fun changeComponentStatus(productId: Long, sNumber: String, status: Int) {
        // Status 1 asks for a reason before pausing. Status 0 restarts without a reason. Any other
        // status does nothing.
        if (status == 1) showRefuseDialog(productId, sNumber, status)
        else if (status == 0) mViewModel.pauseComponent(productId, null, status)
    }

    private fun showRefuseDialog(productId: Long, sNumber: String, status: Int) {
        val builder = AlertDialog.Builder(requireContext())
        val refuseDialogView = View.inflate(activity, R.layout.dialog_refuse_reason, null)
        val etReason = refuseDialogView.findViewById<EditText>(R.id.etReason)
        builder.setTitle("请输入暂停理由")
        builder.setMessage("此操作将暂停 $sNumber")
        builder.setView(refuseDialogView).setPositiveButton("确定") { dialog, _ ->
            val reason = etReason.text.toString()
            // An empty reason leaves the component unchanged and only marks the field.
            if (TextUtils.isEmpty(reason)) {
                etReason.error = "必填！"
            } else {
                mViewModel.pauseComponent(productId, reason, status)
                dialog?.dismiss()
            }
        }.setNegativeButton("取消", RefuseDialogNoOpListener)
            .setCancelable(true).create().show()
    }

    private fun showDetailDialog(data: ExamineItemEnclosure) {
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(activity, R.layout.dialog_examine_enclosure, null)

        dialogView.findViewById<TextView>(R.id.tv_project_name).text = "${data.contractNo} - ${data.projectName}"
        dialogView.findViewById<TextView>(R.id.tv_monomer_and_area).text = "${data.monomerName} - ${data.areaName}"
        dialogView.findViewById<TextView>(R.id.tvProductProcess).text = data.processName
        dialogView.findViewById<TextView>(R.id.tv_product_name).text = data.name
        dialogView.findViewById<TextView>(R.id.tv_serial_number).text = data.serialNumber
        dialogView.findViewById<TextView>(R.id.tv_color).text = data.color
        dialogView.findViewById<TextView>(R.id.tv_plateType).text = data.plateType
        dialogView.findViewById<TextView>(R.id.tv_length).text = data.length.toString()
        dialogView.findViewById<TextView>(R.id.tv_with).text = data.effectiveWidth.toString()
        dialogView.findViewById<TextView>(R.id.tv_thickness).text = data.thickness.toString()
        dialogView.findViewById<TextView>(R.id.tv_quantity).text = data.quantity.toString()
        dialogView.findViewById<TextView>(R.id.tv_quantity_finished).text = data.inspectedQuantity.toString()
        dialogView.findViewById<TextView>(R.id.tv_manufacturer).text = "${data.productionLineName} - ${data.userName}"
        dialogView.findViewById<TextView>(R.id.tv_manufacture_quantity).text = data.excessAmount.toString()

        val examinedQuantity = dialogView.findViewById<EditText>(R.id.etExaminedQuantity)
        examinedQuantity.setText(data.pushQuantity.toString())

        dialogView.findViewById<TextView>(R.id.tvExamineRefuse).setOnClickListener {
            mViewModel.examinePassed(
                null,
                data,
                examinedQuantity.text.toString().toIntOrNull() ?: data.pushQuantity,
                false
            )
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tvExamineConfirm).setOnClickListener {
            mViewModel.examinePassed(
                null,
                data,
                examinedQuantity.text.toString().toIntOrNull() ?: data.pushQuantity
            )
            dialog?.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tvDrawing).setOnClickListener(DetailDialogEnclosureViewListener(data, this))

        builder.setView(dialogView).setCancelable(true).create()
        dialog = builder.show()
    }

    private fun setEmptyView(view: View) {
        // Only type 2 routes to the enclosure adapter. Every other type uses the structure
        // adapter.
        if (mViewModel.productType == 2) {
            enclosureExamineAdapter.setEmptyView(view)
        } else {
            structureExamineAdapter.setEmptyView(view)
        }
    }

    private fun setEmptyView(resourceId: Int) {
        if (mViewModel.productType == 2) {
            enclosureExamineAdapter.setEmptyView(resourceId)
        } else {
            structureExamineAdapter.setEmptyView(resourceId)
        }
    }

    private fun clearData() {
        if (mViewModel.productType == 2) {
            enclosureExamineAdapter.data.clear()
            enclosureExamineAdapter.notifyDataSetChanged()
        } else {
            structureExamineAdapter.data.clear()
            structureExamineAdapter.notifyDataSetChanged()
        }
    }

    private fun onRefresh() {
        // The loading view is set before the data is cleared, so the emptied list shows loading
        // rather than an empty message.
        setEmptyView(R.layout.layout_loading_view)
        clearData()
        mViewModel.getTasksList(true)
    }

    private fun getEmptyDataView(msg: String? = null): View {
        // Inflating against the RecyclerView without attaching gives the empty view proper layout
        // params.
        val emptyView =
            layoutInflater.inflate(
                R.layout.layout_empty_view,
                requireView().findViewById<RecyclerView>(R.id.rvProductExamine),
                false
            )
        msg?.let { emptyView.findViewById<TextView>(R.id.tv_empty_msg).apply {
            text = it
            visibility = View.VISIBLE
        } }
        // Tapping the empty view retries the load.
        emptyView.setOnClickListener { onRefresh() }
        return emptyView
    }

    private fun showLoadingDialog(isShow: Boolean) {
        if (isShow) {
            // One loading dialog is created lazily and reused for later shows.
            if (loadingDialog == null) {
                val builder = AlertDialog.Builder(requireContext())
                val dialogView = View.inflate(requireContext(), R.layout.dialog_loading, null)
                builder.setView(dialogView).setCancelable(true).create()
                loadingDialog = builder.show()
            } else loadingDialog?.show()
        } else loadingDialog?.dismiss()
    }

    private fun showProjectSelector() {
        val tree = mViewModel.projectTree
            ?: return
        if (tree.isEmpty()) {
            activity?.errorToast("当前无可选项目")
            return
        }
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_project_select_list, null)
        val rvRecyclerView = view.findViewById<RecyclerView>(R.id.rv_select_list)
        rvRecyclerView.layoutManager =
            LinearLayoutManager(context)
        val centerAdapter = BaseBindAdapter<ProjectTreeProject>(
            R.layout.item_project_selector_dialog,
            BR.item
        )
        centerAdapter.replaceData(tree)
        centerAdapter.setOnItemClickListener { _, _, position ->
            mViewModel.setProject(centerAdapter.data[position])
            dialog?.dismiss()
        }
        // Filters the project list by the typed keyword
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val keyWord = s?.toString() ?: ""
                // Matching is case-sensitive. Projects without a name never match, and an empty
                // keyword keeps every named project.
                centerAdapter.replaceData(tree.filter { it.name?.contains(keyWord) == true })
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        view.findViewById<TextInputEditText>(R.id.etKeyWord).addTextChangedListener(textWatcher)
        rvRecyclerView.adapter = centerAdapter
        builder.setView(view)
        dialog = builder.show()
    }

    private fun showMonomerSelector() {
        val project = mViewModel.projectSelected.value?.project
            ?: return showProjectSelector()
        if (project.children.isEmpty()) {
            activity?.errorToast("当前项目下无单体")
            return
        }
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_select_list, null).apply {
            val rvRecyclerView = findViewById<RecyclerView>(R.id.rv_select_list)
            rvRecyclerView.layoutManager =
                LinearLayoutManager(context)
            val mutableList = mutableListOf<String>()
            project.children.forEach { mutableList.add(it.name) }
            val centerAdapter = BaseBindAdapter<String>(
                R.layout.item_string_selector_dialog,
                BR.item
            )
            centerAdapter.replaceData(mutableList)
            centerAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setMonomer(project.children[position])
                dialog?.dismiss()
            }
            rvRecyclerView.adapter = centerAdapter
        }
        builder.setTitle("选择单体")
        builder.setView(view)
        dialog = builder.show()
    }

    private fun showAreaSelector() {
        val monomer = mViewModel.projectSelected.value?.monomer
            ?: return showMonomerSelector()
        // Parts (type 0) share the areas of structures (type 1)
        val productType = if (mViewModel.productType == 0) 1 else mViewModel.productType
        val newAreaList = mutableListOf<ProjectTreeArea>()
        val newStrList = mutableListOf<String>()
        monomer.children.forEach {
            if (it.materialType == productType) {
                newAreaList += it
                newStrList += it.name
            }
        }
        if (newAreaList.isEmpty()) {
            activity?.errorToast("当前单体下无区域")
            return
        }
        var dialog: Dialog? = null
        val builder = AlertDialog.Builder(requireContext())
        val view = View.inflate(context, R.layout.dialog_select_list, null).apply {
            val rvRecyclerView = findViewById<RecyclerView>(R.id.rv_select_list)
            rvRecyclerView.layoutManager =
                LinearLayoutManager(context)
            val centerAdapter = BaseBindAdapter<String>(
                R.layout.item_string_selector_dialog,
                BR.item
            )
            centerAdapter.replaceData(newStrList)
            centerAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setArea(newAreaList[position])
                dialog?.dismiss()
            }
            rvRecyclerView.adapter = centerAdapter
        }
        builder.setTitle("选择区域")
        builder.setView(view)
        dialog = builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Tasks are reloaded with false each time the screen returns, for example after a problem
        // report or drawing view.
        mViewModel.getTasksList(false)
    }

    override fun initVM(): ProductExamineViewModel = getViewModel()

    override fun getLayoutResId() = R.layout.fragment_product_examine
}
