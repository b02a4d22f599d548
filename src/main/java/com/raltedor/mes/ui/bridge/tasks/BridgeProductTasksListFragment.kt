/*
 * Shows the bridge product tasks for one chosen process and lets the user open a task's detail
 * page, either directly or after a matching scan. initView reads productType and wires the
 * listeners, initData requests the user's processes and the project tree, and startObserve reacts
 * to each uiState: a process list builds the radio buttons, new data fills the adapter, and
 * goRefresh triggers a reload. onRefresh shows the loading view, empties the adapter and asks the
 * view model for tasks, and onResume calls it every time the page returns. Scan results arrive on
 * the "scan_data" event and are matched against the loaded tasks or a task tapped earlier. The
 * area selector needs a monomer and the monomer selector needs a project; each falls back to the
 * earlier selector when its prerequisite is missing.
 */
package com.raltedor.mes.ui.bridge.tasks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.google.android.material.textfield.TextInputEditText
import com.raltedor.mes.BR
import com.raltedor.mes.R
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.adapter.BridgeTasksListAdapter
import com.raltedor.mes.databinding.FragmentBridgeProductTasksListBinding
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.TaskItemBridge
import com.raltedor.mes.utils.DisplayUtil
import com.raltedor.mes.utils.errorToast
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.android.synthetic.main.fragment_bridge_product_tasks_list.*
import luyao.util.ktx.base.BaseVMFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BridgeProductTasksListFragment : BaseVMFragment<BridgeProductTasksListViewModel>(
    needCheckAppVersion = true
) {

    /**
     * The adapter's data is the only list that scans are matched against, so a scan finds only
     * tasks that are currently loaded.
     */
    private val bridgeTasksAdapter: BridgeTasksListAdapter by lazy { BridgeTasksListAdapter() }

    override fun getLayoutResId(): Int = R.layout.fragment_bridge_product_tasks_list

    override fun initVM(): BridgeProductTasksListViewModel =
        getViewModel(BridgeProductTasksListViewModel::class)

    override fun initView() {
        mBinding.lifecycleOwner = this
        (mBinding as FragmentBridgeProductTasksListBinding).viewModel = mViewModel
        // Falls back to 100 when the argument is absent, and the value is copied into both the
        // view model and the adapter so they agree.
        val productType = requireArguments().getInt("productType", 100)
        mViewModel.productType = productType
        bridgeTasksAdapter.productType = productType
        initRecyclerview()

        // Treats checkedId as a child index and the tag as a Long process id; initProcess sets
        // each button's id to its index and its tag to item.id, which keeps this lookup valid.
        rgProcess.setOnCheckedChangeListener { _, checkedId ->
            mViewModel.setProcessType(rgProcess.getChildAt(checkedId).tag as Long)
        }
        // The keyword search bar appears only for productType 102.
        if (productType == 102) llSearch.visibility = View.VISIBLE
        // A pull refresh passes true and clears the search keyword. The search button, onResume
        // and taps on the empty view keep it.
        refreshLayout.setOnRefreshListener { onRefresh(true) }
        tvProjectName.setOnClickListener { showProjectSelector() }
        tvMonomerName.setOnClickListener { showMonomerSelector() }
        tvAreaName.setOnClickListener { showAreaSelector() }
        ivSearch.setOnClickListener {
            onRefresh()
        }

    }

    override fun initData() {
        mViewModel.getUserProcess()
        mViewModel.getProjectTree_2()
    }

    override fun startObserve() {
        // One state can carry several fields, which are handled in this order: data, error,
        // refresh request, then processes.
        mViewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.newData?.let { data ->
                if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
                bridgeTasksAdapter.replaceData(data.content)
                // With zero elements the loading view that onRefresh set is replaced by the
                // tappable no-data view.
                if (data.totalElements == 0) setEmptyView(getEmptyDataView())
            }
            state.showError?.let { err ->
                if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
                activity?.errorToast(err)
            }
            // If no reload is requested, any spinner still running is stopped, so states that
            // carry neither data nor error do not leave it spinning.
            if (state.goRefresh) onRefresh() else if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
            state.process?.let {
                // With no processes, pull refresh is disabled and no radio buttons are built, so
                // tasks can only load through the other refresh paths.
                if (it.isEmpty()) {
                    refreshLayout.setEnableRefresh(false)
                    setEmptyView(
                        getEmptyDataView(
                            "您当前没有可操作工序\n" +
                                    "如有疑问请联系公司技术人员"
                        )
                    )
                } else {
                    refreshLayout.setEnableRefresh(true)
                    initProcess(it)
                }
            }
        }
        //扫码结果处理
        LiveEventBus.get("scan_data", ScanResultBean::class.java).observe(viewLifecycleOwner) { scanData ->
            if (mViewModel.productType == scanData.type) {
                // A null checkBridge means lookup mode, where the scan is searched in the list.
                // Otherwise the scan must confirm the task tapped before startScan.
                if (mViewModel.checkBridge == null) resolveScanResult(scanData)
                else mViewModel.checkBridge?.let {
                    // Both productId and taskId must match; a matching product under another task
                    // is rejected.
                    if (it.productId == scanData.id && it.taskId == scanData.taskId) {
                        goToInfoPage(it)
                    } else {
                        requireActivity().errorToast("非所选任务")
                    }
                    // Cleared after both a match and a mismatch, so the next scan goes back to
                    // lookup mode. A product type mismatch leaves it set.
                    mViewModel.checkBridge = null
                }
            } else {
                requireActivity().errorToast("产品类型不符")
            }
        }
    }

    private fun resolveScanResult(result: ScanResultBean) {
        findScannedData(result)?.let(this::goToInfoPage) ?: run {
            requireActivity().errorToast("无所选产品")
        }
    }

    private fun findScannedData(scanData: ScanResultBean): TaskItemBridge? {
        // Returns the first loaded item with the same productId and taskId, or null when the list
        // is empty, for example right after clearData.
        return bridgeTasksAdapter.data.find { it.productId == scanData.id && it.taskId == scanData.taskId }
    }

    private fun setEmptyView(view: View) = bridgeTasksAdapter.setEmptyView(view)

    private fun setEmptyView(res: Int) = bridgeTasksAdapter.setEmptyView(res)

    /**
     * Clears the adapter's list in place and then notifies it, so the current empty view shows.
     */
    private fun clearData() {
        bridgeTasksAdapter.data.clear()
        bridgeTasksAdapter.notifyDataSetChanged()
    }

    private fun initProcess(process: List<ProcessItem>) {
        val size = process.size
        // With a single process no buttons are added and it is selected directly.
        if (size == 1) {
            mViewModel.setProcessType(process[0].id)
        } else {
            val windowManager = requireActivity().windowManager
            val defaultDisplay = windowManager.defaultDisplay
            val screenWidth = defaultDisplay.width
            // Widths are raw pixels. For example, with a 1080-pixel screen, 2 processes give (1080
            // − 3·16)/2 = 516 each, and 5 processes give 1080/3 = 360 each.
            val width = if (size > 3) screenWidth / 3 else (screenWidth - (size + 1) * 16) / size
            for ((index, item) in process.withIndex()) {
                (LayoutInflater.from(activity)
                    .inflate(R.layout.layout_process_radio_button, null, false) as RadioButton).apply {
                    text = item.name
                    tag = item.id
                    // Uses the index as the view id so that check(index) and getChildAt(checkedId)
                    // refer to the same button.
                    id = index
                }.also { rb ->
                    val params = RadioGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                    when (index) {
                        0 -> params.setMargins(16, 8, 8, 8)
                        size - 1 -> params.setMargins(8, 8, 16, 8)
                        else -> params.setMargins(8, 8, 8, 8)
                    }
                    rgProcess.addView(rb, params)
                    val processId = mViewModel.processId
                    // A processId of -1 means none was chosen yet, so the first button is checked.
                    // RadioGroup ignores checking the id that is already checked, so the repeat
                    // calls in later iterations do nothing.
                    if (processId == (-1).toLong()) {
                        rgProcess.check(0)
                    } else if (item.id == processId) rgProcess.check(index)
                }
            }
        }


    }

    /**
     * 刷新页面
     */
    private fun onRefresh(clearProjectSelect: Boolean = false) {
        // The loading view is set before clearing, so the emptied list shows it instead of a stale
        // empty view.
        setEmptyView(R.layout.layout_loading_view)
        clearData()
        // clearProjectSelect is true only for pull refresh and is passed on unchanged.
        mViewModel.getTasksList(clearProjectSelect)
    }

    private fun initRecyclerview() {
        bridgeTasksAdapter.run {
            adapterAnimation = SlideInBottomAnimation()
            isAnimationFirstOnly = false
            // The position check skips taps on positions beyond the current data, for example
            // while the list is being replaced.
            setOnItemClickListener { _, _, position ->
                if (position < data.size) {
                    val taskItem = data[position]
                    // In scan-check mode the tapped item is stored and a scan is requested, and
                    // the scan_data observer finishes the navigation.
                    if (mViewModel.needScanCheck) {
                        mViewModel.checkBridge = taskItem
                        startScan()
                    } else {
                        goToInfoPage(taskItem)
                    }
                }
            }
        }

        rvProductTasks.adapter = bridgeTasksAdapter
        rvProductTasks.layoutManager = DisplayUtil.getDmyLayoutManage(activity)
        setEmptyView(R.layout.layout_loading_view)
    }

    private fun goToInfoPage(data: TaskItemBridge) {
        Bundle().apply {
            putInt("product_type", mViewModel.productType)
            putInt("assign_quantity", data.assignQuantity)
            putInt("finish_quantity", data.amount)
            // excess_quantity carries the item's excessAmount only when batch reporting is
            // enabled; otherwise it is always 1.
            if (mViewModel.batchesReportEnable) {
                putInt("excess_quantity", data.excessAmount)
            } else {
                putInt("excess_quantity", 1)
            }
            putLong("product_id", data.productId)
            putLong("product_task_id", data.taskId)
            putLong("product_process_now_id", data.processId)
            putString("product_process_now_name", data.processName)
            putLong("product_process_next_id", data.nextProcessId)
            putString("product_process_next_name", data.nextProcessName)
            // assistance_id is put into the bundle only when it is non-null, so the destination
            // sees no key for tasks without one.
            data.assistanceId?.let { putLong("assistance_id", it) }
        }.also {
            findNavController().navigate(R.id.action_nav_tasks_list_to_nav_product_information, it)
        }
    }


    private fun startScan() {
        // The timestamp suffix makes each posted string distinct. The result comes back on the
        // "scan_data" event.
        LiveEventBus
            .get<String>("scan_action")
            .post("productInfo" + System.currentTimeMillis())
    }

    private fun getEmptyDataView(msg: String? = null): View {
        // Inflated against the RecyclerView for layout params without being attached. The message
        // line appears only when msg is given.
        val noDataView = layoutInflater.inflate(
            R.layout.layout_empty_view,
            rvProductTasks,
            false
        )
        if (msg != null) noDataView.findViewById<TextView>(R.id.tv_empty_msg).apply {
            text = msg
            visibility = View.VISIBLE
        }
        // Tapping the empty view reloads without clearing the search keyword.
        noDataView.setOnClickListener { onRefresh() }
        return noDataView
    }

    private fun showProjectSelector() {
        // Returns silently while the tree is still null, and shows a toast only when it is loaded
        // but empty.
        val roofs: ArrayList<ProjectTreeProject> = mViewModel.projectTree ?: return
        if (roofs.isEmpty()) {
            activity?.errorToast("当前无可选项目")
            return
        }
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(context, R.layout.dialog_project_select_list, null)
        val rvList = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val adapter = BaseBindAdapter<ProjectTreeProject>(R.layout.item_project_selector_dialog, BR.item)
        adapter.replaceData(roofs)
        // Assigned after show(), and the click handlers read it later through the captured
        // variable.
        var dialog: AlertDialog? = null
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.setProject(adapter.data[position])
            dialog?.dismiss()
        }

        dialogView.findViewById<TextInputEditText>(R.id.etKeyWord)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val keyWord = s.toString()
                    // Filters the full list on each change, so deleting characters widens the
                    // result again, and an empty keyword matches every project.
                    val newData = roofs.filter {
                        it.name.contains(keyWord) || it.contractNo.contains(keyWord)
                    }
                    adapter.replaceData(newData)
                }
            })
        rvList.adapter = adapter
        builder
            .setView(dialogView)
        dialog = builder.show()
    }

    private fun showMonomerSelector() {
        // With no project selected, the project selector opens instead.
        val project = mViewModel.projectSelected.value?.project ?: return showProjectSelector()
        if (project.children.isEmpty()) {
            activity?.errorToast("当前项目下无单体")
            return
        }
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(context, R.layout.dialog_select_list, null)
        val rvList = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val names = project.children.map { it.name }
        val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
        adapter.replaceData(names)
        var dialog: AlertDialog? = null
        // names was mapped from children in the same order, so the position indexes children
        // directly.
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.setMonomer(project.children[position])
            dialog?.dismiss()
        }
        rvList.adapter = adapter
        builder
            .setTitle("选择单体")
            .setView(dialogView)
        dialog = builder.show()
    }

    private fun showAreaSelector() {
        // With no monomer selected, the monomer selector opens, and it can in turn fall back to
        // the project selector.
        val monomer = mViewModel.projectSelected.value?.monomer ?: return showMonomerSelector()
        // Type 0 is matched as material type 1, and other types match themselves; for example, 102
        // keeps only areas whose materialType is 102.
        val productType = if (mViewModel.productType == 0) 1 else mViewModel.productType
        val children = ArrayList<ProjectTreeArea>()
        val names = ArrayList<String>()
        // children and names are filled together, so a tapped position indexes both the same way.
        for (child in monomer.children) {
            if (child.materialType == productType) {
                children.add(child)
                names.add(child.name)
            }
        }
        if (children.isEmpty()) {
            activity?.errorToast("当前单体下无区域")
            return
        }
        val builder = AlertDialog.Builder(requireContext())
        val dialogView = View.inflate(context, R.layout.dialog_select_list, null)
        val rvList = dialogView.findViewById<RecyclerView>(R.id.rv_select_list)
        rvList.layoutManager = LinearLayoutManager(context)
        val adapter = BaseBindAdapter<String>(R.layout.item_string_selector_dialog, BR.item)
        adapter.replaceData(names)
        var dialog: AlertDialog? = null
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.setArea(children[position])
            dialog?.dismiss()
        }
        rvList.adapter = adapter
        builder
            .setTitle("选择区域")
            .setView(dialogView)
        dialog = builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment resumes, including on return from the detail page, and
        // keeps the search keyword.
        onRefresh()
    }

}
