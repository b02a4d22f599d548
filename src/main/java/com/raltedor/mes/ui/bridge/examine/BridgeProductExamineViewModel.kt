/*
 * Holds the state of the bridge product examination screen: the chosen product type, process and
 * project position, and the tasks loaded for them. Callers set the product type first, then call
 * getUserProcess to fill the process list, because getTasksList loads nothing until both are
 * present. Each call that changes the selection emits goRefresh, and the screen is expected to
 * answer by calling getTasksList. Every result reaches the UI as a new ProductExamineTasksUiModel
 * on uiState. Each model carries one event, and every field the caller did not pass is reset to
 * its default.
 */
package com.raltedor.mes.ui.bridge.examine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.response.ExamineItemBridge
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.BridgeTasksRepository
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.utils.BitUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

/**
 * All repository calls run in viewModelScope on provider.main, so their results are posted to
 * LiveData with value rather than postValue.
 */
class BridgeProductExamineViewModel(
    private val tasksRepository: BridgeTasksRepository,
    private val bridgeProductsRepository: BridgeProductsRepository,
    private val projectRepository: ProjectRepository,
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    /**
     * The id of the selected project. It is not read inside this class, where the selection lives
     * in _projectSelected.
     */
    private var projectSelectedId: Long? = null
    /**
     * -1 means no product type has been set yet, and getTasksList treats it as "not ready".
     */
    private var productType: Int = -1
    /**
     * -1 means no process filter, so processId is left out of the task query.
     */
    private var processId: Long = -1
    /**
     * Filled only by getUserProcess. The lookups in getBatchesReportEnable and getNeedScanCheck
     * search it by process id.
     */
    private val processList = ArrayList<ProcessItem>()

    /**
     * Set only when loadProjectTree succeeds, and stays null until then.
     */
    var projectTree: ProjectTree? = null
    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    val projectSelected: LiveData<ProjectTreeSelected>
        get() = _projectSelected

    private val _uiState = MutableLiveData<ProductExamineTasksUiModel>()
    val uiState: LiveData<ProductExamineTasksUiModel>
        get() = _uiState

    data class ProductExamineTasksUiModel(
        val showLoading: Boolean,
        val process: List<ProcessItem>?,
        val showError: String?,
        val goReport: ExamineTaskDone?,
        val showSuccess: String?,
        val showEnd: Boolean,
        val goRefresh: Boolean,
        val newData: ArrayList<ExamineItemBridge>?,
    )

    /**
     * Emits one blank state first, which clears any previous loading, error or success flags, and
     * then loads tasks for the current filters. isRefresh is not read.
     */
    fun getTasksList(isRefresh: Boolean) {
        /**
         * Returns with only the blank state until a product type is set and the process list has
         * been loaded.
         */
        if (productType == -1 || processList.isEmpty()) {
            emitUiState()
            return
        }
        emitUiState()
        viewModelScope.launch(provider.main) {
            // Query parameters are passed as key-value pairs
            val map = HashMap<String, String>()
            if (processId != -1L) {
                map["processId"] = processId.toString()
            }
            // Only the most specific selected level is sent. For example, with both a monomer and
            // an area selected, the map gets just areaId.
            _projectSelected.value?.let { p ->
                val area = p.area
                val monomer = p.monomer
                val project = p.project
                if (area != null) {
                    map["areaId"] = area.id.toString()
                } else {
                    if (monomer != null) {
                        map["monomerId"] = monomer.id.toString()
                    } else {
                        if (project != null) {
                            map["projectId"] = project.id.toString()
                        }
                    }
                }
            }
            // 100, 101 and 102 each choose a different tasksRepository query. Any other type ends
            // the coroutine without emitting anything more.
            when (val res = when (productType) {
                100 -> {
                    tasksRepository.getBridgeBoxExamineTasksList(map)
                }
                101 -> {
                    tasksRepository.getBridgeElementExamineTasks(map)
                }
                102 -> {
                    tasksRepository.getBridgeElementPartExamineTasks(map)
                }
                else -> return@launch // other product types load no tasks
            }) {
                is ResultCustom.Success -> {
                    val items: BaseListResponse<ExamineItemBridge> = res.data
                    val items1 = ArrayList<ExamineItemBridge>()
                    // pushQuantity becomes the item's excessAmount when batch reporting is allowed
                    // for its process, and 1 otherwise. An item whose process is missing from
                    // processList also emits an error state, once for each such item.
                    items.content.forEach { item ->
                        item.pushQuantity =
                            if (getBatchesReportEnable(item.processId)) item.excessAmount else 1
                        items1.add(item)
                    }
                    emitUiState(newData = items1)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = res.exception.message)
                }
            }
        }
    }

    /**
     * Only stores the tree, with no success event. Callers read projectTree directly afterwards.
     */
    fun loadProjectTree() {
        viewModelScope.launch(provider.main) {
            when (val res = projectRepository.getBridgeProjectTree()) {
                is ResultCustom.Success -> {
                    projectTree = res.data
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = res.exception.message)
                }
            }
        }
    }

    fun getUserProcess() {
        viewModelScope.launch(provider.main) {
            // Sends the current productType, so setProductType must run before this call.
            when (val res = userRepository.getBridgeUserProcessExamine(productType)) {
                is ResultCustom.Success -> {
                    // Replaced as a whole rather than merged, so processes from an earlier product
                    // type do not remain.
                    processList.clear()
                    processList.addAll(res.data.content)
                    emitUiState(process = res.data.content)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = res.exception.message)
                }
            }
        }
    }

    fun pauseComponent(productId: Long, reason: String?, status: Int) {
        viewModelScope.launch(provider.main) {
            when (val res =
                bridgeProductsRepository.pauseBridgePart(productId, reason, if (status == 0) 1 else 0)) {
                is ResultCustom.Success -> {
                    val a = res.data
                    emitUiState(showSuccess = "更改零件状态成功")
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = res.exception.message)
                }
            }
        }
    }

    /**
     * A passed result is pushed to the server right away. A failed one is not sent; it goes to the
     * UI as goReport, with the serial number attached, so the failure can be reported from there.
     */
    fun examinePassed(data: ExamineItemBridge, pushQuantity: Int = 1, isPassed: Boolean = true) {
        val create = ExamineTaskDone(
            data.taskId,
            data.processId,
            data.nextProcessId,
            data.produceTeamId,
            pushQuantity,
            data.inspectionType,
            isPassed,
            null,
            productType
        )
        if (isPassed) {
            pushExamineResult(create)
        } else {
            // hand the failed item to the UI for reporting
            create.sNumber = data.serialNumber
            emitUiState(goReport = create)
            // Replaces the goReport model at once, so an observer that attaches later sees a blank
            // state and does not open the report again.
            emitUiState()
        }
    }

    //推送检验结果
    private fun pushExamineResult(examineDto: ExamineTaskDone) {
        viewModelScope.launch(provider.main) {
            // The loading state is replaced by whichever success or error state follows. Nothing
            // is emitted to hide it on its own.
            emitUiState(showLoading = true)
            when (val res = tasksRepository.pushExamineTaskDone(examineDto)) {
                is ResultCustom.Success -> {
                    val b = res.data
                    emitUiState(showSuccess = "上报完成")
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = res.exception.message)
                }
            }
        }
    }

    fun setProductType(type: Int) {
        productType = type
    }

    fun setProcessType(type: Long) {
        // Choosing the same process again is ignored, so no extra refresh is triggered.
        if (type == processId) {
            return
        }
        processId = type
        emitUiState(goRefresh = true)
    }

    fun getProcessId(): Long {
        return processId
    }

    fun getProductType(): Int {
        return productType
    }

    /**
     * Looks up the process by id in processList and tests its inspectType with BitUtil.is1InI and
     * 1. An unknown id emits an error and falls back to false.
     */
    fun getBatchesReportEnable(type: Long): Boolean {
        for (t in processList) {
            if (t.id == type) {
                return BitUtil.is1InI(t.inspectType, 1)
            }
        }
        emitUiState(showError = "未查询到相应工序，已默认不允许批量")
        return false
    }

    /**
     * The same lookup with 0. An unknown id emits an error and falls back to true, so scan
     * checking stays required.
     */
    fun getNeedScanCheck(type: Long): Boolean {
        for (t in processList) {
            if (t.id == type) {
                return BitUtil.is1InI(t.inspectType, 0)
            }
        }
        emitUiState(showError = "未查询到相应工序，已默认需扫码检验")
        return true
    }

    fun setProject(projectS: ProjectTreeProject) {
        // Starts a new selection that holds only the project. Any earlier monomer and area are
        // dropped.
        val new = ProjectTreeSelected(project = projectS)
        _projectSelected.value = new
        emitUiState(goRefresh = true)
    }

    fun setMonomer(monomerS: ProjectTreeMonomer) {
        val new = _projectSelected.value
        // Does nothing when no project is selected. It clears area so an older area cannot
        // override the new monomer in the task query. Assigning the same object back is what
        // notifies observers.
        new?.let {
            it.monomer = monomerS
            it.area = null
            _projectSelected.value = it
            emitUiState(goRefresh = true)
        }
    }

    fun setArea(areaS: ProjectTreeArea) {
        val new = _projectSelected.value
        // Does nothing when no project is selected. The monomer is kept, but the area now takes
        // precedence over it in the task query.
        new?.let {
            it.area = areaS
            _projectSelected.value = it
            emitUiState(goRefresh = true)
        }
    }

    /**
     * The list position of the product being checked. It is only stored and returned here.
     */
    private var checkProductPosition: Int? = null

    fun getCheckProductPosition() = checkProductPosition

    fun setCheckProductPosition(p: Int?) {
        checkProductPosition = p
    }

    /**
     * Builds a complete model each time, so one call both sets one event and clears all the
     * others.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        process: List<ProcessItem>? = null,
        showError: String? = null,
        goReport: ExamineTaskDone? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        goRefresh: Boolean = false,
        newData: ArrayList<ExamineItemBridge>? = null
    ) {
        val uiModel =
            ProductExamineTasksUiModel(
                showLoading,
                process,
                showError,
                goReport,
                showSuccess,
                showEnd,
                goRefresh,
                newData
            )
        _uiState.value = uiModel
    }

}
