package com.raltedor.mes.ui.dataCenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.MesApplication
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.DataCenterItemBean
import com.raltedor.mes.model.dto.response.ProjectTree
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.type.DataChartTypeTags
import com.raltedor.mes.model.type.FunctionModelEnum

import kotlinx.coroutines.launch

import luyao.util.ktx.base.BaseViewModel

class DataCenterViewModel(private val projectRepository: ProjectRepository, private val provider:CoroutinesDispatcherProvider):BaseViewModel(){

    private val _uiState = MutableLiveData<DataCenterUiModel>()
    val uiState: LiveData<DataCenterUiModel>
        get() = _uiState

    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    val projectSelected: LiveData<ProjectTreeSelected>
        get() = _projectSelected

    /**
     * Pending function tag. It stays set after a failed or empty tree load until the next
     * successful selection or getProjectTree call.
     */
    var todoTag:DataChartTypeTags? = null

    fun initDataCenterFunction(){
        // Keyed by permission so each user permission maps straight to its item; if two tags share
        // a permission, the later one in values() wins.
        val showData = HashMap<String, DataCenterItemBean>()
        for (tag in DataChartTypeTags.values()) {
            showData[tag.permission] = DataCenterItemBean(tag, tag.label, tag.icon, tag.colorId, tag.sort,
                    tag.model)
        }
        val buildingList = ArrayList<DataCenterItemBean>()
        val bridgeList = ArrayList<DataCenterItemBean>()
        // Null permissions leave both lists empty, permissions without a tag are skipped, and a
        // repeated permission adds its item twice.
        MesApplication.CURRENT_USER.permissions?.forEach {
            showData[it]?.let { item->
                if ((item.model and FunctionModelEnum.BUILDING.value) == FunctionModelEnum.BUILDING.value) {
                    buildingList.add(item)
                }
                if ((item.model and FunctionModelEnum.BRIDGE.value) == FunctionModelEnum.BRIDGE.value) {
                    bridgeList.add(item)
                }
            }
        }
        if (bridgeList.size > 1) {
            // Ascending by sort; the size checks only skip sorting for lists of zero or one item.
            bridgeList.sortBy {
                it.sort
            }
        }
        if (buildingList.size > 1) {
            buildingList.sortBy {
                it.sort
            }
        }
        emitUiState(showBuildingList = buildingList, showBridgeList = bridgeList)
    }

    fun getProjectTree(modelType:Int, tag:DataChartTypeTags? = null){
        todoTag = tag
        viewModelScope.launch(provider.main) {
            // Any modelType other than BUILDING's value loads the bridge tree.
            val request = if (modelType == FunctionModelEnum.BUILDING.value) {
                projectRepository.getMesProjectTree()
            }else{
                projectRepository.getBridgeProjectTree()
            }
            when(val result = request){
                is ResultCustom.Success->{
                    val data = result.data
                    // A null or empty tree is reported as an error ("no selectable project")
                    // rather than as an empty project list.
                    if (data.isNullOrEmpty()) {
                        emitUiState(showError = "无可选项目")
                    }else{
                        data.forEach {
                            // Each top-level node records which model it was loaded for.
                            it.modelType = modelType
                        }
                        emitUiState(showProject = data)
                    }
                }
                is ResultCustom.Error->{
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    private fun emitUiState(showLoading: Boolean = false,
                            showError: String? = null,
                            showSuccess: String? = null,
                            showProject: ProjectTree? = null,
                            goFunction: DataChartTypeTags? = null,
                            showBuildingList: ArrayList<DataCenterItemBean>? = null,
                            showBridgeList: ArrayList<DataCenterItemBean>? = null){
        _uiState.value = DataCenterUiModel(showLoading, showError, showSuccess,
                showProject, goFunction, showBuildingList, showBridgeList)
    }

    fun setProjectSelected(value:IntArray){
        val tree = MesApplication.PROJECT_TREE
        if (value.size >= 2) {
            val p = tree[value[0]] as ProjectTreeProject
            val m = p.children[value[1]] as ProjectTreeMonomer
            _projectSelected.value = ProjectTreeSelected(p, m, if (value.size == 3)
                m.children[value[2]] as ProjectTreeArea else null, value)
            emitUiState(goFunction = todoTag)
            todoTag = null
        }
    }

    /**
     * Snapshot of everything the screen shows, rebuilt in full on each emission.
     */
    data class DataCenterUiModel(val showLoading: Boolean,
                                 val showError: String?,
                                 val showSuccess: String?,
                                 val showProject: ProjectTree?,
                                 val goFunction: DataChartTypeTags?,
                                 val showBuildingList: ArrayList<DataCenterItemBean>?,
                                 val showBridgeList: ArrayList<DataCenterItemBean>?)
}
