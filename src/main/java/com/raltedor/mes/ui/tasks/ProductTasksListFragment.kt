/*
 * Shows the production tasks for one product type, either structure or enclosure items, and opens
 * the product information screen when a task is tapped or confirmed by a barcode scan. The view
 * model drives the screen through its uiState LiveData. Task pages, errors, refresh requests and
 * the user's process list arrive there and are applied to whichever adapter the product type
 * selects. Process radio buttons, the project/monomer/area dialogs and the search button feed
 * filters into the view model and then reload the list. Scan results arrive over LiveEventBus on
 * "scan_data", and a pending item in the view model decides whether a scan checks a tapped task or
 * looks one up in the loaded list.
 */
package com.raltedor.mes.ui.tasks

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.EnclosureTasksListAdapter
import com.raltedor.mes.adapter.StructureTasksListAdapter
import com.raltedor.mes.databinding.FragmentProductTasksListBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.TaskItemEnclosure
import com.raltedor.mes.model.dto.response.TaskItemStructure
import com.raltedor.mes.utils.DisplayUtil
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.android.synthetic.main.fragment_product_tasks_list.*
import kotlinx.coroutines.FlowPreview

import luyao.util.ktx.base.BaseVMFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Product type 2 selects the enclosure adapter and every other value selects the structure
 * adapter. Type 0 also shows the search row, and it is treated as 1 when areas are filtered.
 */
@Suppress("OPT_IN_USAGE")
class ProductTasksListFragment : BaseVMFragment<ProductTasksListViewModel>(false, true) {

    /**
     * Both adapters are lazy, but only the one matching productType is attached to the
     * RecyclerView and given a click listener.
     */
    private val structureTasksAdapter by lazy { StructureTasksListAdapter() }
    private val enclosureTasksAdapter by lazy { EnclosureTasksListAdapter() }
    private var dialog: Dialog? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_tasks_list
    }

    /**
     * The view model is resolved through Koin's fragment extension rather than constructed here.
     */
    override fun initVM(): ProductTasksListViewModel = getViewModel()

    override fun initView() {
        mBinding.lifecycleOwner = this
        val layoutBinding = mBinding as FragmentProductTasksListBinding
        layoutBinding.viewModel = mViewModel
        // A missing argument defaults to 1, so the structure list is shown.
        val productType = requireArguments().getInt("productType", 1)
        // This must be set before initRecyclerview, which reads productType to pick the adapter
        // and its click handling.
        mViewModel.productType = productType
        initRecyclerview()
        // initProcess sets each radio button's id to its index, so checkedId doubles as the child
        // index. The button's tag holds the process id as a Long.
        rgProcess.setOnCheckedChangeListener { _, checkedId ->
            val checkRb = rgProcess.getChildAt(checkedId)
            mViewModel.setProcessType(checkRb.tag as Long)
        }
        // Only type 0 exposes the keyword search row.
        if (productType == 0) {
            llSearch.visibility = View.VISIBLE
        }

        // Pull-to-refresh passes true so the project selection is cleared; every other reload
        // keeps it.
        refreshLayout.setOnRefreshListener {
            onRefresh(true)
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
        ivSearch.setOnClickListener {
            onRefresh()
        }
    }

    /**
     * Loads the user's processes and the project tree. The process list comes back through uiState
     * and builds the radio buttons, and the project tree feeds the project dialog.
     */
    override fun initData() {
        mViewModel.getUserProcess()
        mViewModel.getProjectTree_2()
    }

    @FlowPreview
    override fun startObserve() {
        // One emitted state can carry several fields. They are handled in this order: structure
        // page, enclosure page, error, refresh request, then process list.
        mViewModel.uiState.observe(viewLifecycleOwner, Observer {
            it.newDataStructure?.let { listItem ->
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                // replaceData swaps out what the adapter held rather than appending to it.
                structureTasksAdapter.replaceData(listItem.content)
                // The empty view is replaced only when the total is zero. Otherwise the view set
                // earlier, such as the loading view, stays in place.
                if (listItem.totalElements == 0) {
                    structureTasksAdapter.setEmptyView(getEmptyDataView())
                }
            }
            it.newDataEnclosure?.let { listItem ->
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                enclosureTasksAdapter.replaceData(listItem.content)
                if (listItem.totalElements == 0) {
                    enclosureTasksAdapter.setEmptyView(getEmptyDataView())
                }
            }
            it.showError?.let { error ->
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
                activity?.errorToast(error)
            }
            // goRefresh triggers a reload that keeps the project selection. Otherwise any running
            // refresh animation is stopped so the pull indicator does not hang.
            if (it.goRefresh) {
                onRefresh()
            } else {
                if (refreshLayout.isRefreshing) {
                    refreshLayout.finishRefresh()
                }
            }
            // An empty process list disables pull-to-refresh and shows a message empty view with
            // no retry target beyond a reload. A non-empty list builds the process radio buttons.
            it.process?.let { processList ->
                if (processList.isEmpty()) {
                    refreshLayout.setEnableRefresh(false)
                    val emptyDataView = getEmptyDataView(
                        "您当前没有可操作工序\n如有疑问请联系公司技术人员"
                    )
                    setEmptyView(emptyDataView)
                } else {
                    refreshLayout.setEnableRefresh(true)
                    initProcess(processList)
                }
            }
        })
        // A scan is handled only when its type equals this fragment's product type; a mismatch
        // shows an error toast.
        LiveEventBus
            .get("scan_data", ScanResultBean::class.java)
            .observe(viewLifecycleOwner, Observer { scanResult ->
                if (mViewModel.productType == scanResult.type) {
                    if (scanResult.type == 2) {
                        // With no pending item, the scan is looked up in the loaded list. A
                        // pending item is set by a tap while needScanCheck is on, and the scan
                        // must then match its productId and taskId. The pending item is cleared
                        // either way, so the next scan is a plain lookup.
                        if (mViewModel.checkEnclosure == null) {
                            resolveScanResult(scanResult)
                        } else {
                            mViewModel.checkEnclosure?.let { item ->
                                // 检查条码是否为所选任务
                                if (item.productId == scanResult.id && item.taskId == scanResult.taskId) {
                                    goToInfoPage(item)
                                } else {
                                    requireActivity().errorToast("非所选任务")
                                }
                                mViewModel.checkEnclosure = null
                            }
                        }
                    } else {
                        // The same flow applies to every type other than 2, using checkStructure.
                        if (mViewModel.checkStructure == null) {
                            resolveScanResult(scanResult)
                        } else {
                            mViewModel.checkStructure?.let { item ->
                                // 检查条码是否为所选任务
                                if (item.productId == scanResult.id && item.taskId == scanResult.taskId) {
                                    goToInfoPage(item)
                                } else {
                                    requireActivity().errorToast("非所选任务")
                                }
                                mViewModel.checkStructure = null
                            }
                        }
                    }
                } else {
                    requireActivity().errorToast("产品类型不符")
                }
            })
    }

    /**
     * The scanned productId/taskId pair is searched only in the data the active adapter currently
     * holds. A task that is filtered out or not yet loaded gives the not-found toast.
     */
    private fun resolveScanResult(scanResult: ScanResultBean) {
        if (mViewModel.productType == 2) {
            val bean = findScannedDataE(scanResult)
            if (bean != null) {
                goToInfoPage(bean)
            } else {
                requireActivity().errorToast("无所选产品")
            }
        } else {
            val bean = findScannedDataS(scanResult)
            if (bean != null) {
                goToInfoPage(bean)
            } else {
                requireActivity().errorToast("无所选产品")
            }
        }
    }

    /**
     * Returns the first item whose productId and taskId both match. It returns null when none
     * match, including when the list is empty.
     */
    private fun findScannedDataS(scanResult: ScanResultBean): TaskItemStructure? {
        structureTasksAdapter.data.forEach {
            if (it.productId == scanResult.id && it.taskId == scanResult.taskId) {
                return it
            }
        }
        return null
    }

    /**
     * This is the enclosure counterpart of findScannedDataS and has the same matching rule.
     */
    private fun findScannedDataE(scanResult: ScanResultBean): TaskItemEnclosure? {
        enclosureTasksAdapter.data.forEach {
            if (it.productId == scanResult.id && it.taskId == scanResult.taskId) {
                return it
            }
        }
        return null
    }

    /**
     * Routes a ready-made empty view to the adapter for the current product type.
     */
    private fun setEmptyView(view: View) {
        if (mViewModel.productType == 2) {
            enclosureTasksAdapter.setEmptyView(view)
        } else {
            structureTasksAdapter.setEmptyView(view)
        }
    }

    /**
     * Routes an empty view layout id to the adapter for the current product type.
     */
    private fun setEmptyView(@LayoutRes resId: Int) {
        if (mViewModel.productType == 2) {
            enclosureTasksAdapter.setEmptyView(resId)
        } else {
            structureTasksAdapter.setEmptyView(resId)
        }
    }

    /**
     * Empties the active adapter's backing list in place and notifies it, so the list shows its
     * empty view.
     */
    private fun clearData() {
        if (mViewModel.productType == 2) {
            enclosureTasksAdapter.data.clear()
            enclosureTasksAdapter.notifyDataSetChanged()
        } else {
            structureTasksAdapter.data.clear()
            structureTasksAdapter.notifyDataSetChanged()
        }
    }

    private fun initProcess(processList: List<ProcessItem>) {
        val size = processList.size
        // 只有一道工序
        if (size == 1) {
            mViewModel.setProcessType(processList[0].id)
        } else {
            val act = requireActivity()
            val wm = act.windowManager
            val display = wm.defaultDisplay
            val screenWidth = display.width
            // Example with a screen 1080 px wide: 3 processes give (1080 - 16*4) / 3 = 338 px
            // each, and 8 processes give 1080 / 5 = 216 px each.
            val itemWidth = if (size > 5) {
                screenWidth / 5
            } else {
                (screenWidth - (16 * (size + 1))) / size
            }
            processList.forEachIndexed { index, processItem ->
                val rb = LayoutInflater.from(activity).inflate(
                    R.layout.layout_process_radio_button,
                    null,
                    false
                ) as RadioButton
                rb.text = processItem.name
                rb.tag = processItem.id
                // The checked-change listener relies on this index id to find the button again
                // through getChildAt.
                rb.id = index

                val params = RadioGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                // The first and last buttons get 16 px outer margins and all others get 8 px. For
                // n buttons this adds up to 16*(n+1), which is exactly the amount subtracted in
                // the width formula (for n = 3: 24 + 16 + 24 = 64).
                when (index) {
                    0 -> {
                        params.setMargins(16, 8, 8, 8)
                    }
                    size - 1 -> {
                        params.setMargins(8, 8, 16, 8)
                    }
                    else -> {
                        params.setMargins(8, 8, 8, 8)
                    }
                }
                rgProcess.addView(rb, params)
                // A processId of -1 means none was passed, so the first button is checked.
                // Otherwise the button whose process id equals it is checked. Checking a button
                // fires the listener, which passes its process id to the view model.
                when (mViewModel.processId) {
                    // 没传入值
                    -1L -> {
                        // 选中第一个
                        rgProcess.check(0)
                    }
                    processItem.id -> {
                        rgProcess.check(index)
                    }
                }
            }
        }
    }

    /**
     * The loading view is set before the list is emptied, so the cleared adapter shows loading
     * rather than a stale message. Then the tasks are requested. clearProjectSelect is true only
     * for pull-to-refresh.
     */
    private fun onRefresh(clearProjectSelect: Boolean = false) {
        setEmptyView(R.layout.layout_loading_view)
        this.clearData()
        mViewModel.getTasksList(clearProjectSelect)
    }

    private fun initRecyclerview() {
        if (mViewModel.productType == 2) {
            enclosureTasksAdapter.run {
                adapterAnimation = SlideInBottomAnimation()
                isAnimationFirstOnly = false
                setOnItemClickListener { _, _, position ->
                    if (position < data.size) {
                        val bean = data[position] as TaskItemEnclosure
                        // When needScanCheck is on, the tapped task is stored as pending and a
                        // scan is requested. The scan_data observer opens the task only if the
                        // barcode matches it.
                        if (mViewModel.needScanCheck) {
                            mViewModel.checkEnclosure = bean
                            startScan()
                        } else {
                            goToInfoPage(bean)
                        }
                    }
                }
            }
            rvProductTasks.adapter = enclosureTasksAdapter
        } else {
            structureTasksAdapter.run {
                adapterAnimation = SlideInBottomAnimation()
                isAnimationFirstOnly = false
                setOnItemClickListener { _, _, position ->
                    if (position < data.size) {
                        val bean = data[position] as TaskItemStructure
                        if (mViewModel.needScanCheck) {
                            mViewModel.checkStructure = bean
                            startScan()
                        } else {
                            goToInfoPage(bean)
                        }
                    }
                }
            }
            rvProductTasks.adapter = structureTasksAdapter
        }
        // The layout manager comes from DisplayUtil, and the loading view stays until the first
        // uiState page replaces it.
        rvProductTasks.layoutManager = DisplayUtil.getDmyLayoutManage(activity)
        setEmptyView(R.layout.layout_loading_view)
    }

    /**
     * Packs a structure task into the navigation arguments for the product information
     * destination.
     */
    private fun goToInfoPage(data: TaskItemStructure) {
        val bundle = Bundle()
        bundle.putInt("product_type", mViewModel.productType)
        bundle.putInt("assign_quantity", data.assignQuantity)
        bundle.putInt("finish_quantity", data.amount)
        // When batch reporting is off, excess_quantity is fixed at 1 instead of taking the task's
        // excessAmount.
        if (mViewModel.batchesReportEnable) {
            bundle.putInt("excess_quantity", data.excessAmount)
        } else {
            bundle.putInt("excess_quantity", 1)
        }
        bundle.putLong("product_id", data.productId)
        bundle.putLong("product_task_id", data.taskId)
        bundle.putLong("product_process_now_id", data.processId)
        bundle.putString("product_process_now_name", data.processName)
        bundle.putLong("product_process_next_id", data.nextProcessId)
        bundle.putString("product_process_next_name", data.nextProcessName)
        // assistance_id is put only when the task has one; otherwise the key is absent from the
        // bundle.
        data.assistanceId?.let {
            bundle.putLong("assistance_id", it)
        }
        findNavController().navigate(
            R.id.action_nav_tasks_list_to_nav_product_information,
            bundle
        )
    }

    /**
     * Builds the same argument set for an enclosure task. The two overloads differ only in their
     * parameter type.
     */
    private fun goToInfoPage(data: TaskItemEnclosure) {
        val bundle = Bundle()
        bundle.putInt("product_type", mViewModel.productType)
        bundle.putInt("assign_quantity", data.assignQuantity)
        bundle.putInt("finish_quantity", data.amount)
        if (mViewModel.batchesReportEnable) {
            bundle.putInt("excess_quantity", data.excessAmount)
        } else {
            bundle.putInt("excess_quantity", 1)
        }
        bundle.putLong("product_id", data.productId)
        bundle.putLong("product_task_id", data.taskId)
        bundle.putLong("product_process_now_id", data.processId)
        bundle.putString("product_process_now_name", data.processName)
        bundle.putLong("product_process_next_id", data.nextProcessId)
        bundle.putString("product_process_next_name", data.nextProcessName)
        data.assistanceId?.let {
            bundle.putLong("assistance_id", it)
        }
        findNavController().navigate(
            R.id.action_nav_tasks_list_to_nav_product_information,
            bundle
        )
    }

    /**
     * Posts a "scan_action" event with a millisecond timestamp suffix, so repeated requests carry
     * different strings. The result comes back through the "scan_data" observer.
     */
    private fun startScan() {
        LiveEventBus
            .get<String>("scan_action")
            .post("productInfo" + System.currentTimeMillis())
    }

    // 无数据视图
    private fun getEmptyDataView(msg: String? = null): View {
        // The view is inflated against rvProductTasks without attaching it, so it gets
        // list-compatible layout params.
        val emptyView = layoutInflater.inflate(
            R.layout.layout_empty_view,
            rvProductTasks,
            false
        )
        // The message label is shown only when msg is given; otherwise the layout's default
        // content stays.
        msg?.let {
            val tvEmptyMsg = emptyView.findViewById<TextView>(R.id.tv_empty_msg)
            tvEmptyMsg.text = it
            tvEmptyMsg.visibility = View.VISIBLE
        }
        // Tapping the empty view reloads the list, keeping the project selection.
        emptyView.setOnClickListener {
            onRefresh()
        }
        return emptyView
    }

    @FlowPreview
    private fun showProjectSelector() {
        // Nothing happens while projectTree is still null, and an empty tree shows a toast instead
        // of a dialog.
        mViewModel.projectTree?.let { projectTree ->
            if (projectTree.isEmpty()) {
                activity?.errorToast("当前无可选项目")
                return
            }
            var tempDialog: Dialog? = null
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            val view: View = View.inflate(context, R.layout.dialog_project_select_list, null)
            val rvSelectList = view.findViewById(R.id.rv_select_list) as RecyclerView
            rvSelectList.layoutManager = LinearLayoutManager(context)
            // 3: 列表项绑定的变量 id
            val selectListAdapter = BaseBindAdapter<Any>(
                R.layout.item_project_selector_dialog,
                BR.item
            )
            selectListAdapter.replaceData(projectTree)
            // position indexes the adapter's current data. After filtering, that data is the
            // filtered list, so the chosen project matches the row the user sees.
            selectListAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setProject(selectListAdapter.data[position] as ProjectTreeProject)
                tempDialog?.dismiss()
            }
            view.findViewById<TextInputEditText>(R.id.etKeyWord).addTextChangedListener(object :
                TextWatcher {
                // Every edit rescans the full projectTree and keeps projects whose name or
                // contractNo contains the text. Empty text keeps them all.
                override fun afterTextChanged(s: Editable?) {
                    s.let {
                        val temp = arrayListOf<ProjectTreeProject>()
                        projectTree.forEach {
                            if (it.name.contains(s.toString()) || it.contractNo.contains(s.toString())) {
                                temp.add(it)
                            }
                        }
                        selectListAdapter.replaceData(temp)
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            rvSelectList.adapter = selectListAdapter
            builder.setView(view)
            // tempDialog is assigned only after show(). The click listener reads it at click time,
            // so dismiss reaches the dialog that is on screen.
            tempDialog = builder.show()
        }
    }

    @FlowPreview
    private fun showMonomerSelector() {
        // Without a selected project, the project dialog opens instead, which walks the user down
        // the project, monomer, area hierarchy.
        val project = mViewModel.projectSelected.value?.project
        if (project == null) {
            showProjectSelector()
        } else {
            if (project.children.isEmpty()) {
                activity?.errorToast("当前项目下无单体")
                return
            }
            var tempDialog: Dialog? = null
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            val view: View = View.inflate(context, R.layout.dialog_select_list, null)
            val rvSelectList = view.findViewById(R.id.rv_select_list) as RecyclerView
            rvSelectList.layoutManager = LinearLayoutManager(context)
            val monomerNameList = arrayListOf<String>()
            project.children.forEach {
                monomerNameList.add(it.name)
            }
            val selectListAdapter = BaseBindAdapter<Any>(
                R.layout.item_string_selector_dialog,
                BR.item
            )
            selectListAdapter.replaceData(monomerNameList)
            // position maps straight onto project.children because the name list was built from it
            // in the same order.
            selectListAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setMonomer(project.children[position])
                tempDialog?.dismiss()
            }
            rvSelectList.adapter = selectListAdapter
            builder.setTitle("选择单体")
            builder.setView(view)
            tempDialog = builder.show()
        }
    }

    @FlowPreview
    private fun showAreaSelector() {
        // Without a selected monomer, this falls back to the monomer selector, which may in turn
        // fall back to the project selector.
        val monomer = mViewModel.projectSelected.value?.monomer
        if (monomer == null) {
            showMonomerSelector()
        } else {
            // Type 0 is matched as 1 against each area's materialType, and areas with a null
            // materialType are skipped. temp and areaNameList grow together, so a tapped position
            // selects the matching area.
            val productType = if (mViewModel.productType == 0) 1 else mViewModel.productType
            val temp = mutableListOf<ProjectTreeArea>()
            val areaNameList = arrayListOf<String>()
            monomer.children.forEach {
                it.materialType?.let { type ->
                    if (type == productType) {
                        temp.add(it)
                        areaNameList.add(it.name)
                    }
                }
            }
            // The toast appears when no area of the matching material type exists, even if the
            // monomer has other areas.
            if (areaNameList.isEmpty()) {
                activity?.errorToast("当前单体下无区域")
                return
            }
            var tempDialog: Dialog? = null
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            val view: View = View.inflate(context, R.layout.dialog_select_list, null)
            val rvSelectList = view.findViewById(R.id.rv_select_list) as RecyclerView
            rvSelectList.layoutManager = LinearLayoutManager(context)
            val selectListAdapter = BaseBindAdapter<Any>(
                R.layout.item_string_selector_dialog,
                BR.item
            )
            selectListAdapter.replaceData(areaNameList)
            selectListAdapter.setOnItemClickListener { _, _, position ->
                mViewModel.setArea(temp[position])
                tempDialog?.dismiss()
            }
            rvSelectList.adapter = selectListAdapter
            builder.setTitle("选择区域")
            builder.setView(view)
            tempDialog = builder.show()
        }
    }

    /**
     * Every resume reloads the list, so it is refreshed after returning from the information page.
     */
    @FlowPreview
    override fun onResume() {
        super.onResume()
        this.onRefresh()
    }
}
