/*
 * Resolves scanned codes into a structure's information and its component list, publishing them
 * through LiveData alongside one uiState stream for errors, process status and structure choices.
 * A type-0 scan goes through getStructureList, which may call getStructureInfo for a single match,
 * while a type-1 scan calls getStructureInfo directly. getStructureInfo stores currentStructureId
 * on success, and the structure branch of getProcessStatus depends on that id, so a structure must
 * load before its process status can be fetched. getAllProcess fills processMap separately, and
 * all LiveData writes happen on the main dispatcher.
 */
package com.raltedor.mes.ui.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.ComponentDataBoard
import com.raltedor.mes.model.dto.response.ComponentInfoInStructureTree
import com.raltedor.mes.model.dto.response.StructureDataBoard
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.repository.UserRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import luyao.util.ktx.base.BaseViewModel

class StructureTreeViewModel(
    private val buildingProductRepository: BuildingProductsRepository,
    private val dataRepository: DataRepository,
    internal val userRepository: UserRepository,
    internal val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    //点击某个零件的结构树或扫结构二维码显示的结构树那个结构信息
    private val _structureInfo = MutableLiveData<StructureInformation>()
    val structureInfo: LiveData<StructureInformation> get() = _structureInfo

    //正式显示在界面上的结构树列表
    private val _componentList = MutableLiveData<List<ComponentInfoInStructureTree>>()
    val componentList: LiveData<List<ComponentInfoInStructureTree>> get() = _componentList

    /**
     * Carries transient results such as errors, process boards and selection lists, unlike the two
     * LiveData fields above, which hold the loaded structure.
     */
    private val _uiState = MutableLiveData<StructureTessUiModel>()
    val uiState: LiveData<StructureTessUiModel> get() = _uiState

    //当扫描结构二维码时，记录下当前扫描到的结构编号
    var currentStructureId: Long? = null

    //工序编号及名字表
    val processMap = hashMapOf<Long, String>()

    ///解析二维码
    fun parsingScanData(data: ScanResultBean) {
        // Any type other than 0 or 1 only emits an error message and loads nothing.
        when (data.type) {
            0 -> {
                //零件
                getStructureList(data.id)
            }
            1 -> {
                //结构
                getStructureInfo(data.id)
            }
            else -> emitUiState(showError = "仅支持扫描构件或零件二维码")
        }
    }

    ///通过结构编号获取结构信息 1、结构信息 2、所有构件
    fun getStructureInfo(structureId: Long) {
        // Both requests run one after the other in this coroutine, and the component list is
        // requested even when the structure lookup fails, so two error states can be emitted in
        // turn.
        viewModelScope.launch(provider.main) {
            val structureInfoResult =
                buildingProductRepository.getStructureInformation(structureId)
            if (structureInfoResult is ResultCustom.Success) {
                _structureInfo.value = structureInfoResult.data
                // Set only on success, so after a failed lookup it still holds the previously
                // loaded structure's id, or null if none was loaded.
                currentStructureId = structureId
            } else if (structureInfoResult is ResultCustom.Error) {
                emitUiState(showError = structureInfoResult.exception.message)
            }

            val compoRes = buildingProductRepository.getComponentListByStructure(structureId)
            if (compoRes is ResultCustom.Success) {
                // Replaces the whole list with the content of the returned page.
                _componentList.value = compoRes.data.content
            } else if (compoRes is ResultCustom.Error) {
                emitUiState(showError = compoRes.exception.message)
            }
        }
    }

    fun getAllProcess() {
        // The request runs on the computation dispatcher, and the results are handled after
        // switching back to main.
        viewModelScope.launch(provider.computation) {
            val result = userRepository.getProcessSample()
            // emitUiState uses setValue, which LiveData allows only on the main thread, and the
            // map is also updated there.
            withContext(provider.main) {
                if (result is ResultCustom.Success) {
                    // Clearing first makes the map mirror the latest response, so ids the server
                    // no longer returns are dropped. On error the old entries are kept.
                    processMap.clear()
                    result.data.content.onEach {
                        processMap[it.id] = it.name
                    }
                } else if (result is ResultCustom.Error) {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    ///获取构件下所有相应的结构
    private fun getStructureList(componentId: Long) {
        viewModelScope.launch(provider.main) {
            val structureList = buildingProductRepository.getStructureListByComponent(componentId)
            if (structureList is ResultCustom.Success) {
                // Zero linked structures shows an error and one is loaded directly. With three,
                // for example, all three are sent as structureSelectList for the user to choose
                // from.
                if (structureList.data.content.size == 0) {
                    emitUiState(showError = "此零件无关联构件")
                } else if (structureList.data.content.size == 1) {
                    // Starts a separate coroutine through getStructureInfo, and this one ends
                    // right after.
                    getStructureInfo(structureList.data.content[0].id)
                } else {
                    emitUiState(structureSelectList = structureList.data.content)
                }
            } else if (structureList is ResultCustom.Error) {
                emitUiState(showError = structureList.exception.message)
            }
        }
    }

    /*获取选中的结构下对应的层次或者选中的零件迎来的全流程的进度显示
    ，仅获取，不去做别的处理*/
    //true结构树的流程，false零件树的流程
    fun getProcessStatus(isStructure: Boolean, componentId: Long? = null) {
        viewModelScope.launch(provider.main) {

            if (isStructure) {

                // Returns silently, with no state emitted, when no structure has been loaded yet.
                val structureId: Long = currentStructureId ?: return@launch

                val dataRes = dataRepository.getStructureProcessStatusSingle(structureId)

                if (dataRes is ResultCustom.Success<StructureDataBoard>) {
                    emitUiState(structureProcessStatus = dataRes.data)
                } else if (dataRes is ResultCustom.Error) {
                    emitUiState(showError = dataRes.exception.message)
                }

            } else {

                // A null componentId also ends the call with no state emitted.
                val cId: Long = componentId ?: return@launch

                val dataRes = dataRepository.getComponentProcessStatusSingle(cId)

                if (dataRes is ResultCustom.Success<ComponentDataBoard>) {
                    emitUiState(componentProcessStatus = dataRes.data)
                } else if (dataRes is ResultCustom.Error) {
                    emitUiState(showError = dataRes.exception.message)
                }
            }
        }
    }

    /**
     * Each emission builds a new instance, and every field not passed falls back to its default of
     * false or null. A process board or selection list therefore appears in only one state, and
     * observers should treat each value as a one-off event.
     */
    data class StructureTessUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val showEnd: Boolean,
        val isRefresh: Boolean,

        //当点击结构树某项时，会取到获取整个结构的节点完成流程情况
        val structureProcessStatus: StructureDataBoard?,

        //当点击零件树某项时，会取到获取整个构件的流程数据
        val componentProcessStatus: ComponentDataBoard?,

        //当扫描零件二维码时，若是获取到多个关联构件，选择用的构件列表
        val structureSelectList: List<StructureInformation>?
    )

    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        structureProcessStatus: StructureDataBoard? = null,
        componentProcessStatus: ComponentDataBoard? = null,
        structureSelectList: List<StructureInformation>? = null
    ) {
        val uiModel = StructureTessUiModel(
            showLoading,
            showError,
            showSuccess,
            showEnd,
            isRefresh,
            structureProcessStatus,
            componentProcessStatus,
            structureSelectList
        )
        /**
         * Replaces the previous state entirely, and observers receive it at once if they are
         * active.
         */
        _uiState.value = uiModel
    }
}
