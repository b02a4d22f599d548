/*
 * A view model for a product inspection screen. It loads the inspection tasks for the current
 * product type, filtered by the chosen process and by the project, monomer or area selection, and
 * it reports passed inspections or routes failed ones to a reporting screen. Every outcome reaches
 * the UI as one whole snapshot on a single LiveData, built by emitUiState. productType must be set
 * before getUserProcess runs, and processList must be filled before getTasksList sends any
 * request. The process and location setters do not fetch tasks themselves; they emit goRefresh so
 * the observer can call getTasksList.
 */
package com.raltedor.mes.ui.examine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure
import com.raltedor.mes.model.dto.response.ExamineItemStructure
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.utils.BitUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

/**
 * All coroutines launch on provider.main, so each emitUiState call, which uses setValue, runs on
 * the main thread.
 */
class ProductExamineViewModel(
    private val tasksRepository: TasksRepository,
    private val buildingProductsRepository: BuildingProductsRepository,
    private val projectRepository: ProjectRepository,
    private val userRepository: UserRepository,
    private val provider : CoroutinesDispatcherProvider
) : BaseViewModel() {

    private var projectSelectedId: Long? = null
    /**
     * setMonomer and setArea change this same ProjectTreeSelected instance in place, then reassign
     * it so that observers are notified.
     */
    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    val projectSelected: LiveData<ProjectTreeSelected> = _projectSelected

    /**
     * Each emission replaces the whole model. Unset fields default to false or null, so a snapshot
     * carries only the event it was built for.
     */
    private val _uiState = MutableLiveData<ProductExamineTasksUiModel>()
    val uiState: LiveData<ProductExamineTasksUiModel>
        get() = _uiState

    /**
     * The JvmName annotations rename the generated JVM accessors. Without them they would clash
     * with the explicit getProductType and setProductType methods below.
     */
    @get:JvmName("productType") @set:JvmName("productType") var productType = -1      //零件：0 结构：1 围护：2
    var checkProductPosition : Int?= null     //记录结构检验零件的位置

    /**
     * Stays null until getProjectTree_2 succeeds.
     */
    var projectTree : ProjectTree ?= null
    fun getTasksList(isRefresh: Boolean) {
        // Without a product type or any loaded processes, no request is sent. A blank snapshot is
        // emitted so the UI still leaves any earlier state.
        if (productType == -1 || processList.isEmpty()) {
            emitUiState()
            return
        }
        // Clears the previous event before the request starts.
        emitUiState()
        //构建查询条件
        viewModelScope.launch(provider.main) {
            // Only the most specific location is sent. For example, if both an area and a monomer
            // are selected, the map gets areaId and not monomerId.
            val map = HashMap<String, String>()
            // A processId of -1 means no process is chosen, so the request is not filtered by
            // process.
            if (processId != -1L) {
                map["processId"] = processId.toString()
            }
            _projectSelected.value?.let {
                if (it.area != null) {
                    map["areaId"] = it.area!!.id.toString()
                } else if (it.monomer != null) {
                    map["monomerId"] = it.monomer!!.id.toString()
                } else if (it.project != null) {
                    map["projectId"] = it.project!!.id.toString()
                }
            }

            when (productType) {
                0 -> {
                    when (val response = tasksRepository.getComponentExamineTasksList(map)) {
                        is ResultCustom.Success -> {
                            val newComponentList = ArrayList<ExamineItemStructure>()
                            response.data.content.forEach {
                                // A task whose process allows batch reporting starts with its
                                // excessAmount as the quantity to push; any other task starts at
                                // 1. If the process is not in processList, getBatchesReportEnable
                                // emits an error snapshot for that item. Observers then see that
                                // error before the list arrives.
                                it.pushQuantity = if (getBatchesReportEnable(it.processId)) it.excessAmount  else 1
                                newComponentList.add(it)
                            }
                            emitUiState(newDataStructure = newComponentList)
                        }
                        is ResultCustom.Error -> {
                            emitUiState(showError = response.exception.message)
                        }
                    }
                }
                1 -> {
                    when (val response = tasksRepository.getStructureExamineTasksList(map)) {
                        is ResultCustom.Success -> {
                            val newStructureList = ArrayList<ExamineItemStructure>()
                            response.data.content.forEach {
                                it.pushQuantity = if (getBatchesReportEnable(it.processId)) it.excessAmount  else 1
                                newStructureList.add(it)
                            }
                            emitUiState(newDataStructure = newStructureList)
                        }
                        is ResultCustom.Error -> {
                            emitUiState(showError = response.exception.message)
                        }
                    }
                }
                2 -> {
                    // Enclosure tasks go to newDataEnclosure, while product types 0 and 1 share
                    // newDataStructure.
                    when (val response = tasksRepository.getEnclosureExamineTasksList(map)) {
                        is ResultCustom.Success -> {
                            val newEnclosureList = ArrayList<ExamineItemEnclosure>()
                            response.data.content.forEach {
                                it.pushQuantity = if (getBatchesReportEnable(it.processId)) it.excessAmount  else 1
                                newEnclosureList.add(it)
                            }
                            emitUiState(newDataEnclosure = newEnclosureList)
                        }
                        is ResultCustom.Error -> {
                            emitUiState(showError = response.exception.message)
                        }
                    }
                }
            }
        }

    }

    /**
     * On success the tree is only stored and no snapshot is emitted, so callers must read
     * projectTree themselves.
     */
    fun getProjectTree_2() {
        viewModelScope.launch(provider.main) {
            when (val response = projectRepository.getMesProjectTree()) {
                is ResultCustom.Success -> {
                    this@ProductExamineViewModel.projectTree = response.data
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                }
            }
        }

    }

    private val processList = ArrayList<ProcessItem>()

    /**
     * Starts at -1 (no filter) and changes only through setProcessType.
     */
    private var processId: Long = -1
    /**
     * Sends the current productType, so call it after setProductType. The list is replaced
     * wholesale, which means the bit lookups below always use the latest processes.
     */
    fun getUserProcess(){
        viewModelScope.launch(provider.main) {
            when (val response = userRepository.getUserProcessExamine(productType)) {
                is ResultCustom.Success -> {
                    processList.clear()
                    processList.addAll(response.data.content)
                    emitUiState(process = response.data.content)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                }
            }
        }
    }

    /**
     * A status of 0 sends 1, and any other status sends 0. For example, status 0 becomes 1 and
     * status 1 becomes 0. The response body is not used; only a fixed success message is emitted.
     */
    fun pauseComponent(productId: Long,reason : String?,status: Int) {
        viewModelScope.launch(provider.main) {
            val map = status == 0
            when (val response = buildingProductsRepository.pauseComponent(productId,reason,if (map) 1 else 0)) {
                is ResultCustom.Success -> {
                    val text = response.data
                    emitUiState(showSuccess = "更改零件状态成功")
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                }
            }
        }

    }

    /**
     * dataS and dataE are handled independently, so passing both reports both, and passing neither
     * does nothing.
     */
    fun examinePassed(dataS: ExamineItemStructure? = null, dataE: ExamineItemEnclosure? = null, pushQuantity : Int = 1 ,isPassed: Boolean = true) {
        if(dataS != null){
            val examineDto = ExamineTaskDone(
                taskId = dataS.taskId,
                processId = dataS.processId,
                nextProcessId = dataS.nextProcessId,
                produceTeamId = dataS.produceTeamId,
                quantity = pushQuantity,
                inspectionType = dataS.inspectionType,
                isPassed = isPassed,
                null,
                productType = productType)

            // Passed results are pushed at once with the given quantity. Failed ones only build
            // the DTO and hand it to the UI.
            if (isPassed) {
                //检验合格，直接上报
                pushExamineResult(examineDto)
            } else {
                //检验不合格，跳转到上报不合格界面
                examineDto.sNumber = dataS.serialNumber
                // The goReport snapshot is followed at once by a blank one. This stops LiveData
                // from replaying the navigation event to an observer that subscribes again.
                emitUiState(goReport = examineDto)
                emitUiState()
            }
        }
        if(dataE != null){
            val examineDto = ExamineTaskDone(
                taskId = dataE.taskId,
                processId = dataE.processId,
                nextProcessId = dataE.nextProcessId,
                produceTeamId = dataE.produceTeamId,
                quantity = pushQuantity,
                inspectionType = dataE.inspectionType,
                isPassed = isPassed,
                null,
                productType = productType)

            if (isPassed) {
                //检验合格，直接上报
                pushExamineResult(examineDto)
            } else {
                //检验不合格，跳转到上报不合格界面
                examineDto.sNumber = dataE.serialNumber
                emitUiState(goReport = examineDto)
                emitUiState()
            }
        }
    }

    /**
     * The loading snapshot is later replaced by the success or error snapshot, whose showLoading
     * defaults to false, so the loading state ends either way.
     */
    private fun pushExamineResult(examineDto: ExamineTaskDone) {
        viewModelScope.launch(provider.main) {
            emitUiState(showLoading = true)
            when (val response = tasksRepository.pushExamineTaskDone(examineDto)) {
                is ResultCustom.Success -> {
                    val text = response.data
                    emitUiState(showSuccess = "上报完成")
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                }
            }
        }
    }

    fun setProductType(type: Int) {
        this.productType = type
    }

    fun getProductType(): Int {
        return productType
    }

    fun getProcessId(): Long {
        return processId
    }

    /**
     * Choosing the same process again does nothing, which avoids a needless refresh.
     */
    fun setProcessType(type: Long) {
        if (type == processId) return
        processId = type
        emitUiState(goRefresh = true)
    }

    /**
     * Reads bit index 1 of the matching process's inspectType. An unknown process id emits an
     * error and falls back to false.
     */
    fun getBatchesReportEnable(type: Long) : Boolean{
        processList.forEach {
            if(it.id == type){
                return BitUtil.is1InI(it.inspectType,1)   //第2位为1检验时可多批上报
            }
        }
        emitUiState(showError = "未查询到相应工序，已默认不允许批量")
        return false
    }

    /**
     * Reads bit index 0 of inspectType. An unknown id emits an error and falls back to true, so a
     * scan is then required.
     */
    fun getNeedScanCheck(type: Long) : Boolean{
        processList.forEach {
            if(it.id == type){
                return BitUtil.is1InI(it.inspectType,0)   //第一位为1检验时需要扫码
            }
        }
        emitUiState(showError = "未查询到相应工序，已默认需扫码检验")
        return true
    }

    /**
     * One snapshot per emission. Apart from the flags in effect, most fields are null or false.
     */
    data class ProductExamineTasksUiModel(
        val showLoading: Boolean,      //自定义弹窗
        val process: List<ProcessItem>?,    //工序类型
        val showError: String?,
        val goReport: ExamineTaskDone?,  //跳转结果上报界面
        val showSuccess: String?,
        val showEnd: Boolean,          //生产完成（结构图显示）
        val goRefresh: Boolean,        //请求后台重新获取任务列表
        val newDataStructure: ArrayList<ExamineItemStructure>?, //结构树查询新的数据
        val newDataEnclosure: ArrayList<ExamineItemEnclosure>?     //围护树查询新的数据
    )

    /**
     * Replaces the whole selection with a new object built from the project alone, then asks for a
     * refresh.
     */
    fun setProject(projectS: ProjectTreeProject?) {
        val newValue = ProjectTreeSelected(projectS)
        _projectSelected.value = newValue
        emitUiState(goRefresh = true)
    }
    /**
     * Does nothing until a project has been selected. The area is cleared so that the query falls
     * back to monomerId.
     */
    fun setMonomer(monomerS:  ProjectTreeMonomer?) {
        _projectSelected.value?.let {
            it.monomer = monomerS
            it.area = null
            _projectSelected.value = it
            emitUiState(goRefresh = true)
        }
    }
    /**
     * The monomer is kept. Passing null makes the query fall back to monomerId, or to projectId if
     * no monomer is set.
     */
    fun setArea(areaS:  ProjectTreeArea?) {
        _projectSelected.value?.let {
            it.area = areaS
            _projectSelected.value = it
            emitUiState(goRefresh = true)
        }
    }

    /**
     * Every parameter defaults to an empty value, so callers name only the fields for their event.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        process: List<ProcessItem>? = null,
        showError: String? = null,
        goReport: ExamineTaskDone? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        goRefresh: Boolean = false,
        newDataStructure : ArrayList<ExamineItemStructure> ? = null,
        newDataEnclosure : ArrayList<ExamineItemEnclosure> ?= null
    ) {
        val uiModel = ProductExamineTasksUiModel(showLoading, process, showError, goReport,showSuccess,showEnd,goRefresh,
            newDataStructure,newDataEnclosure)
        // Uses setValue, so it must be called on the main thread, as every caller here does.
        _uiState.value = uiModel
    }
}
