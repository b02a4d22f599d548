/*
 * Drives a bridge production-task list. Callers set productType, call getUserProcess to load that
 * type's processes, pick a process and optionally a project, monomer and area from the fetched
 * project tree, then call getTasksList. Selection changes emit goRefresh so the observer can
 * reload. Loading, process lists, task data and errors reach the view as fresh ProductTasksUiModel
 * values on uiState. processList keeps the last loaded processes so setProcessType can read their
 * report type.
 */
package com.raltedor.mes.ui.bridge.tasks

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.dto.response.TaskItemBridge
import com.raltedor.mes.model.repository.BridgeTasksRepository
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.utils.BitUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

class BridgeProductTasksListViewModel(
    private val tasksRepository: BridgeTasksRepository,
    private val projectRepository: ProjectRepository,
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {


    /** ------ data ------ */
    val keyWord = ObservableField<String>()

    /** -1:代表没有 100:箱式 101:板式 102:插件板式 */
    var productType: Int = -1

    /** -1: 代表未选择工序 */
    var processId: Long = -1L
        /**
         * Only setProcessType assigns this, and it updates batchesReportEnable and needScanCheck
         * in the same step.
         */
        private set
    var projectTree: ProjectTree? = null
    /**
     * Filled by getUserProcess. If it holds no item with the chosen id, the two report flags keep
     * their previous values.
     */
    private val processList = ArrayList<ProcessItem>()

    /**
     * Stays null until setProject runs, so setMonomer and setArea do nothing before a project is
     * chosen.
     */
    private val _projectSelected = MutableLiveData<ProjectTreeSelected?>()
    val projectSelected: LiveData<ProjectTreeSelected?> get() = _projectSelected

    private val _uiState = MutableLiveData<ProductTasksUiModel>()
    val uiState: LiveData<ProductTasksUiModel> get() = _uiState


    /** 是否需要扫码检 */
    var needScanCheck: Boolean = false

    /** 是否可以批量生成报工 */
    var batchesReportEnable: Boolean = true

    /** 当前检查的任务 */
    var checkBridge: TaskItemBridge? = null

    /** ------ interface ------ */

    fun getTasksList(isRefresh: Boolean = false) {
        /**
         * 第一种判断 请求列表的条件不满足
         */
        if (productType == -1 || processId == -1L) {
            // Emits a default model with no loading flag and no data, so the view shows an empty
            // state instead of waiting.
            emitUiState()
            return
        }

        /**
         * 第二种判断 如果刷新关键字清空
         */
        if (isRefresh) keyWord.set("")
        // The loading state is emitted before the coroutine starts, so it is visible while the
        // request runs.
        emitUiState(showLoading = true)
        viewModelScope.launch(provider.main) {
            val queryArray = HashMap<String, String>()
            /** 第三种判断 工序类型id，没有不能请求 */
            if (processId != -1L) queryArray["processId"] = processId.toString()
            /** 第四种判断 序列号查询条件 */
            if (productType == 102 && !keyWord.get().isNullOrEmpty()) {
                // The keyword becomes a filter only for type 102. For 100 and 101 it is ignored.
                queryArray["serialNumber"] = keyWord.get().toString()
            }
            /** 第五种判断 项目树条件 */
            _projectSelected.value?.let { projectSelected ->
                if (projectSelected.area != null) {
                    // Only the narrowest selected level is sent. For example, project 5 with
                    // monomer 9 and no area sends monomerId=9 alone.
                    queryArray["areaId"] = projectSelected.area!!.id.toString()
                } else if (projectSelected.monomer != null) {
                    queryArray["monomerId"] = projectSelected.monomer!!.id.toString()
                } else if (projectSelected.project != null) {
                    queryArray["projectId"] = projectSelected.project!!.id.toString()
                }
            }
            // Picks the repository call by productType. Any other value ends the coroutine without
            // emitting, so the loading state above stays the last one.
            when (val result = when (productType) {
                100 -> {
                    tasksRepository.getBridgeBoxTasksList(queryArray)
                }
                101 -> {
                    tasksRepository.getBridgeElementTasks(queryArray)
                }
                102 -> {
                    tasksRepository.getBridgeElementPartTasks(queryArray)
                }
                else -> return@launch
            }) {
                is ResultCustom.Success -> {
                    // Emitted with showLoading false, so the data replaces the loading state.
                    emitUiState(newData = result.data)
                }
                is ResultCustom.Error -> emitUiState(showError = result.exception.message)
            }
        }
    }

    fun getProjectTree_2() {
        viewModelScope.launch(provider.main) {
            // On success the tree is only stored, not emitted. The view reads projectTree when it
            // needs it.
            when (val bridgeProjectTree = projectRepository.getBridgeProjectTree()) {
                is ResultCustom.Success -> {
                    projectTree = bridgeProjectTree.data
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = bridgeProjectTree.exception.message)
                }
                else -> {
                }
            }
        }
    }

    fun getUserProcess() {
        viewModelScope.launch(provider.main) {
            // Uses the current productType, so that field must be set before this call.
            emitUiState(showLoading = true)
            when (val result = userRepository.getBridgeUserProcess(productType)) {
                is ResultCustom.Success -> {
                    val list = result.data
                    // Clearing first makes each load replace the cached list instead of appending
                    // to it.
                    processList.clear()
                    processList.addAll(list.content)
                    emitUiState(process = list.content)
                }
                is ResultCustom.Error -> emitUiState(showError = result.exception.message)
                else -> {
                }
            }
        }
    }

    /**
     * 选中了工序条件
     */
    fun setProcessType(type: Long) {
        // Choosing the same id again does nothing and triggers no refresh.
        if (type != processId) {
            processId = type
            for (processItem in processList) {
                if (processItem.id == type) {
                    val reportType = processItem.reportType
                    // is1InI is checked at position 1 for batchesReportEnable and at position 0
                    // for needScanCheck, both on the same reportType.
                    batchesReportEnable = BitUtil.is1InI(reportType, 1)
                    needScanCheck = BitUtil.is1InI(reportType, 0)
                    break
                }
            }
            // Only signals the view. The list reload happens when the observer calls getTasksList.
            emitUiState(goRefresh = true)
        }
    }

    /**
     * 选中了项目树 条件
     */
    fun setProject(projectS: ProjectTreeProject?) {
        // A new selection object holds only the project, so any earlier monomer or area is
        // dropped.
        _projectSelected.value = ProjectTreeSelected(projectS)
        emitUiState(goRefresh = true)
    }

    fun setMonomer(monomerS: ProjectTreeMonomer?) {
        _projectSelected.value?.let {
            it.monomer = monomerS
            // Clears the area so one from a previous monomer is not sent with the new monomer.
            it.area = null
            // Reassigning the same mutated object makes LiveData notify observers again.
            _projectSelected.value = it
            emitUiState(goRefresh = true)
        }
    }

    fun setArea(areaS: ProjectTreeArea?) {
        _projectSelected.value?.let {
            it.area = areaS
            _projectSelected.value = it
            emitUiState(goRefresh = true)
        }
    }

    /** ------ private ------ */
    private fun emitUiState(
        showLoading: Boolean = false,
        process: List<ProcessItem>? = null,
        showError: String? = null,
        showEnd: Boolean = false,
        goRefresh: Boolean = false,
        newData: BaseListResponse<TaskItemBridge>? = null
    ) {
        // Each emission builds a complete model, and unpassed fields revert to defaults. So
        // goRefresh or an error appears in one emission only, and the next emission clears it.
        val model = ProductTasksUiModel(showLoading, process, showError, showEnd, goRefresh, newData)
        _uiState.value = model
    }

    /** ------ inner ------ */
    /**
     * 界面状态
     */
    data class ProductTasksUiModel(
        val showLoading: Boolean, val process: List<ProcessItem>?,
        val showError: String?, val showEnd: Boolean, val goRefresh: Boolean,
        val newData: BaseListResponse<TaskItemBridge>?
    )
}
