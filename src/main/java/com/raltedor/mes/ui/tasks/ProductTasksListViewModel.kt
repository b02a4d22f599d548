/*
 * Keeps the filter state for a production task list (product type, process id, project selection
 * and keyword) and turns each repository result into one ProductTasksUiModel pushed through
 * uiState. The process, project, monomer and area setters emit goRefresh so observers can call
 * getTasksList, which builds query parameters from the current state. getUserProcess fills
 * processList, which setProcessType searches to set the report and check flags. Each emission
 * replaces the whole model, so any flag not passed falls back to its default.
 */
package com.raltedor.mes.ui.tasks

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
import com.raltedor.mes.model.dto.response.TaskItemEnclosure
import com.raltedor.mes.model.dto.response.TaskItemStructure
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.utils.BitUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

/**
 * 生产任务列表的ViewModel
 *
 * 状态：
 * isLoading：
 * 当前项目：
 * 可选项目列表
 * 是否需要刷新列表：
 * 是否显示底部加载进度
 * Error错误信息:
 *
 * viewModelScope由 ViewModelProvider 创建，当 ViewModel 被清除时自动取消，Fragment 和 ViewModel 的销毁不保证先后顺序
 * viewModelScope我们只能放心使用在进入ViewModel层级：即当 ViewModel 被清除时，ViewModel 中开始的协程会被自动取消
 */

class ProductTasksListViewModel(
    private val tasksRepository: TasksRepository,
    private val projectRepository: ProjectRepository,
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    // 当前选择的Project
    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    /**
     * Read-only view of the selection; only setProject, setMonomer and setArea change it.
     */
    val projectSelected: LiveData<ProjectTreeSelected>
        get() = _projectSelected

    // 当前选择的Process Project树形结构
    var projectTree: ProjectTree? = null

    /**
     * Each value is a full snapshot built by emitUiState, not a partial update.
     */
    private val _uiState = MutableLiveData<ProductTasksUiModel>()
    val uiState: LiveData<ProductTasksUiModel>
        get() = _uiState

    // 前端控制搜索构建码 - MES查询构件列表时候使用的关键字
    val keyWord: ObservableField<String> = ObservableField()

    // List Model 外部通过ProductTasks 获取
    var productType: Int = -1

    // 工序 - Process Id，通过setProcessType设置
    var processId: Long = -1
        /**
         * Only setProcessType assigns this, so the report and check flags change together with it.
         */
        private set

    // 后台查询到的工序列表
    private val processList: ArrayList<ProcessItem> = ArrayList()

    // MES启用-报工
    var batchesReportEnable: Boolean = true

    // MES启用-校验
    var needScanCheck: Boolean = false

    // MES校验页面-选择校验项：
    var checkEnclosure: TaskItemEnclosure? = null
    /**
     * Held for callers; no method in this class reads or writes these two fields.
     */
    var checkStructure: TaskItemStructure? = null

    /**
     * 获取构件任务列表
     * 每次刷新的时候 才需要清空搜索;分页查询并不清空
     */
    fun getTasksList(isRefresh: Boolean = false) {
        // Both start at -1, so until a product type and a process are set this emits a default
        // state with no loading and sends no request.
        if (productType == -1 || processId == -1L) {
            // 1、参数无效，只发出默认状态
            emitUiState()
            return
        }

        // 2、发起网络请求
        if (isRefresh) keyWord.set("")
        // Loading is emitted before the coroutine starts, so observers see it even if the request
        // fails at once.
        emitUiState(showLoading = true)
        viewModelScope.launch(provider.main) {
            // 准备参数
            val params = java.util.HashMap<String, String>()
            // processId is sent as its decimal text, e.g. 12 becomes "12".
            processId.run { if (this != -1L) params["processId"] = this.toString() }
            // The keyword is used only for productType 0 and is sent as serialNumber; for types 1
            // and 2 it is ignored.
            if (productType == 0 && !keyWord.get().isNullOrEmpty())
                params["serialNumber"] = keyWord.get().toString()
            _projectSelected.value?.run {
                // Only the most specific level is sent: with project, monomer and area all set,
                // only areaId goes out.
                when {
                    area != null -> params["areaId"] = area!!.id.toString()
                    monomer != null -> params["monomerId"] = monomer!!.id.toString()
                    project != null -> params["projectId"] = project!!.id.toString()
                    else -> {}
                }
            }
            // Types 0 and 1 both give structure data and type 2 gives enclosure data; any other
            // value emits nothing after the loading state.
            when (productType) {
                0 -> {
                    when (val result = tasksRepository.getComponentTasksList(params)) {
                        is ResultCustom.Success -> {
                            emitUiState(newDataStructure = result.data)
                        }
                        is ResultCustom.Error -> {
                            emitUiState(showError = result.exception.message)
                        }
                    }
                }
                1 -> {
                    when (val result = tasksRepository.getStructureTasksList(params)) {
                        is ResultCustom.Success -> {
                            emitUiState(newDataStructure = result.data)
                        }
                        is ResultCustom.Error -> {
                            emitUiState(showError = result.exception.message)
                        }
                    }
                }
                2 -> {
                    when (val result = tasksRepository.getEnclosureTasksList(params)) {
                        is ResultCustom.Success -> {
                            emitUiState(newDataEnclosure = result.data)
                        }
                        is ResultCustom.Error -> {
                            emitUiState(showError = result.exception.message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    // ProjectTree2
    fun getProjectTree_2() {
        // On success the tree is only stored in projectTree and no UI state is emitted, so callers
        // must read the field themselves.
        viewModelScope.launch(provider.main) {
            when (val result = projectRepository.getMesProjectTree()) {
                is ResultCustom.Success -> {
                    projectTree = result.data
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }

    }

    /**
     * 根据productType 获取工序列表
     */
    fun getUserProcess() {
        // Here loading is emitted inside the coroutine, unlike getTasksList.
        viewModelScope.launch(provider.main) {
            emitUiState(showLoading = true)
            when (val result = userRepository.getUserProcess(productType)) {
                is ResultCustom.Success -> {
                    // Clearing first makes processList match only the latest response, which
                    // setProcessType relies on.
                    processList.clear()
                    processList.addAll(result.data.content)
                    emitUiState(process = result.data.content)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * 设置工序，并根据工序的reportType更新报工、校验开关
     */
    fun setProcessType(type: Long) {
        // Choosing the current process again returns early, with no flag update and no refresh.
        if (type == processId) return
        processId = type
        for (it in processList) {
            if (it.id == type) {
                // Both flags come from the matching item's reportType through BitUtil.is1InI, at
                // position 1 for reporting and 0 for checking; if no item matches, they keep their
                // old values.
                batchesReportEnable = BitUtil.is1InI(it.reportType, 1)
                needScanCheck = BitUtil.is1InI(it.reportType, 0)
                break
            }
        }
        emitUiState(goRefresh = true)
    }

    fun setProject(projectS: ProjectTreeProject?) {
        // A new selection object replaces the old one, so any earlier monomer and area are
        // dropped.
        val select = ProjectTreeSelected(project = projectS)
        _projectSelected.value = select
        emitUiState(goRefresh = true)
    }

    fun setMonomer(monomerS: ProjectTreeMonomer?) {
        // Does nothing while no project is selected; the area is cleared so a stale area cannot
        // take priority over the new monomer in getTasksList.
        _projectSelected.value?.run {
            monomer = monomerS
            area = null
            // Reassigning the same object makes LiveData notify observers, even though only its
            // fields changed.
            _projectSelected.value = this
            emitUiState(goRefresh = true)
        }
    }

    /**
     * The monomer is kept, but the area now decides the query because it is checked first.
     */
    fun setArea(areaS: ProjectTreeArea?) {
        _projectSelected.value?.run {
            area = areaS
            _projectSelected.value = this
            emitUiState(goRefresh = true)
        }
    }

    /**
     * Every parameter has a default, so each call resets all fields it does not name, e.g. an
     * error emission also clears loading.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        process: List<ProcessItem>? = null,
        showError: String? = null,
        showEnd: Boolean = false,
        goRefresh: Boolean = false,
        newDataStructure: BaseListResponse<TaskItemStructure>? = null,
        newDataEnclosure: BaseListResponse<TaskItemEnclosure>? = null
    ) {
        val uiModel = ProductTasksUiModel(
            showLoading, process, showError, showEnd, goRefresh, newDataStructure, newDataEnclosure
        )
        _uiState.value = uiModel
    }
}
