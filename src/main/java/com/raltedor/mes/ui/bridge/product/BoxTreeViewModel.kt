/*
 * Loads a bridge box by its scanned ID, along with the box's element list, a process ID-to-name
 * map and the completion status of a box or element, and publishes the results through LiveData. A
 * scan goes through parsingScanData to getBoxInfo, which records currentStructureId;
 * getProcessStatus with isBox true reads that ID, so a box must load successfully before its
 * status can be requested. Errors and status results all go through emitUiState, which builds a
 * fresh StructureTessUiModel each time, so every emission replaces the whole previous UI state.
 */
package com.raltedor.mes.ui.bridge.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * 箱型、构件树视图页面ViewModel
 */
class BoxTreeViewModel(
    private val bridgeProductRepository: BridgeProductsRepository,
    private val dataRepository: BridgeDataRepository,
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /** ========== 公共数据 ========== **/

    private val _boxInfo = MutableLiveData<BridgeBoxInformation?>()
    val boxInfo: LiveData<BridgeBoxInformation?> = _boxInfo

    private val _elementList = MutableLiveData<List<BridgeElementInformation>>()
    /**
     * Exposes _elementList under a different name; it stays unset until the first successful
     * element request.
     */
    val componentList: LiveData<List<BridgeElementInformation>> = _elementList

    private val _uiState = MutableLiveData<StructureTessUiModel>()
    val uiState: LiveData<StructureTessUiModel> = _uiState

    /**
     * 当前选中的箱型ID
     */
    var currentStructureId: Long? = null

    /**
     * 所有工序（ID -> 名称）
     */
    private val _processMap = HashMap<Long, String>()
    /**
     * Refers to the same HashMap object, not a copy, so callers see later updates and can also
     * modify it; it is not LiveData, so nothing notifies readers when getAllProcess refills it.
     */
    val processMap = _processMap

    /** ========== 主要方法 ========== **/

    /**
     * 解析扫码对象
     */
    fun parsingScanData(data: ScanResultBean) {
        // 非节段二维码
        if (data.type != 100) {
            // Any type other than 100 emits this error and sends no request.
            emitUiState(showError = "仅支持节段二维码")
        } else {
            // 节段二维码
            getBoxInfo(data.id)
        }
    }

    /**
     * 根据二维码ID获取节段数据
     */
    fun getBoxInfo(boxId: Long) {
        // Both requests run one after the other in the same coroutine, and the element request is
        // sent even if the box request failed, so two errors can be emitted in a row, with the
        // second replacing the first.
        viewModelScope.launch(provider.main) {
            // 获取箱型数据
            val boxResult = bridgeProductRepository.getBridgeBoxInformation(boxId)
            when (boxResult) {
                is ResultCustom.Success -> {
                    _boxInfo.value = boxResult.data
                    // Set only on success; after a failed load the previous ID stays, so a later
                    // box status request queries the previously loaded box.
                    currentStructureId = boxId
                }

                is ResultCustom.Error -> emitUiState(showError = boxResult.exception.message)
            }

            // 获取构件列表
            val elementList = bridgeProductRepository.getElementListByBox(boxId)
            when (elementList) {
                is ResultCustom.Success -> _elementList.value = elementList.data.content
                is ResultCustom.Error -> emitUiState(showError = elementList.exception.message)
            }
        }
    }

    /**
     * 获取所有工序
     */
    fun getAllProcess() {
        // The request starts on the computation dispatcher, and then the code switches to
        // provider.main, where the map and LiveData are updated.
        viewModelScope.launch(provider.computation) {
            val result = userRepository.getBridgeProcessSample()
            withContext(provider.main) {
                when (result) {
                    is ResultCustom.Success -> {
                        // Cleared only on success, so an error keeps the old entries; if an ID
                        // appears twice, the later name overwrites the earlier one.
                        _processMap.clear()
                        result.data.content.forEach {
                            _processMap[it.id] = it.name
                        }
                    }

                    is ResultCustom.Error -> emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * 获取节段/构件完成情况
     */
    fun getProcessStatus(isBox: Boolean, id: Long? = null) {
        viewModelScope.launch(provider.main) {
            // In box mode the id argument is ignored and only currentStructureId is used.
            if (isBox) {
                // 未选中箱型时不请求
                val boxId = currentStructureId ?: return@launch
                // If no box has loaded yet, this returns without a request or any UI emission.
                val result = dataRepository.getBoxProcessStatusSingle(boxId)
                when (result) {
                    is ResultCustom.Success -> emitUiState(boxProcessStatus = result.data)
                    is ResultCustom.Error -> emitUiState(showError = result.exception.message)
                }
            } else {
                // 无构件ID时不请求
                val elementId = id ?: return@launch
                val result = dataRepository.getElementProcessStatusSingle(elementId)
                when (result) {
                    is ResultCustom.Success -> emitUiState(elementProcessStatus = result.data)
                    is ResultCustom.Error -> emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /** ========== 内部使用方法 ========== **/

    data class StructureTessUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val showEnd: Boolean,
        val isRefresh: Boolean,

        val boxProcessStatus: BoxAndElementDataBoard?,
        val elementProcessStatus: BoxAndElementDataBoard?,

        val structureSelectList: List<StructureInformation>?
    )

    /**
     * Every parameter has a default, so a call such as emitUiState(showError = "x") yields
     * showLoading false and null boxProcessStatus, elementProcessStatus and structureSelectList,
     * clearing any status shown before.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,

        boxProcessStatus: BoxAndElementDataBoard? = null,
        elementProcessStatus: BoxAndElementDataBoard? = null,

        structureSelectList: List<StructureInformation>? = null
    ) {
        val uiModel = StructureTessUiModel(
            showLoading = showLoading,
            showError = showError,
            showSuccess = showSuccess,
            showEnd = showEnd,
            isRefresh = isRefresh,

            boxProcessStatus = boxProcessStatus,
            elementProcessStatus = elementProcessStatus,
            structureSelectList = structureSelectList
        )

        /**
         * LiveData value assignment must happen on the main thread; every caller here runs inside
         * a provider.main context.
         */
        _uiState.value = uiModel
    }
}
