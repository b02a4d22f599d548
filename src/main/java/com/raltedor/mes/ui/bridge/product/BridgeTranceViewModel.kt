/*
 * Runs the search and trace screen for bridge boxes and elements. A two-way-bound keyword and
 * productType choose which repository list query search() runs. A scanned or chosen id goes
 * through getBoxAndElementTrance to load trace details. Every outcome (a list, trace data or error
 * text) passes through emitUiState into one LiveData of StructureTranceUiModel, which the screen
 * observes.
 */
package com.raltedor.mes.ui.bridge.product

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.BoxAndElementTrance
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.repository.BridgeProductsRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class BridgeTranceViewModel(
    private val bridgeProductRepository: BridgeProductsRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Only this class writes the state, through emitUiState; observers get the read-only uiState
     * view.
     */
    private val _uiState = MutableLiveData<StructureTranceUiModel>()
    val uiState: LiveData<StructureTranceUiModel> get() = _uiState

    /**
     * 搜索类别：箱体、节段
     */
    var productType = 101

    /**
     * 双向绑定的搜索关键词
     */
    val keyWord = ObservableField<String>()

    /**
     * 搜索
     */
    fun search() {
        when {
            // The two negations cancel, so this branch runs when the keyword is null or empty, and
            // no request is sent.
            keyWord.get().isNullOrEmpty().not().not() -> {
                emitUiState(showError = "请先输入搜索关键词")
            }
            // Only 101 selects the element query; any other value, 100 included, falls to the box
            // query in the else branch.
            productType == 101 -> {
                // The request runs on the computation dispatcher. The result is moved back with
                // withContext(provider.main) because LiveData.value may only be set on the main
                // thread.
                viewModelScope.launch(provider.computation) {
                    // The earlier branch has ruled out null, so toString() passes the real keyword
                    // text rather than "null".
                    when (val result =
                        bridgeProductRepository.getElementListByKey(keyWord.get().toString())) {
                        is ResultCustom.Success -> {
                            withContext(provider.main) {
                                // An empty result page is shown as a "no results" error, not as an
                                // empty list.
                                if (result.data.content.isEmpty()){
                                    emitUiState(showError = "无相关结果")
                                }else{
                                    emitUiState(elementList = result.data.content)
                                }
                            }
                        }
                        is ResultCustom.Error -> {
                            // 1.提示错误
                            withContext(provider.main) {
                                // exception.message can be null, and then the emitted state
                                // carries no error text at all.
                                emitUiState(showError = result.exception.message)
                            }
                        }
                    }
                }
            }
            else -> {
                viewModelScope.launch(provider.computation) {
                    when (val result =
                        bridgeProductRepository.getBoxListByKey(keyWord.get().toString())) {
                        is ResultCustom.Success -> {
                            withContext(provider.main) {
                                if (result.data.content.isEmpty()){
                                    emitUiState(showError = "无相关结果")
                                }else{
                                    emitUiState(boxList = result.data.content)
                                }
                            }
                        }
                        is ResultCustom.Error -> {
                            // 1.提示错误
                            withContext(provider.main) {
                                emitUiState(showError = result.exception.message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 根据type和id查询箱体|节段信息以及箱体或者节段的追踪信息
     */
    fun getBoxAndElementTrance(id: Long, type: Int) {
        // This is launched straight on the main dispatcher, so emitUiState is called without a
        // context switch.
        viewModelScope.launch(provider.main) {
            when (val result = bridgeProductRepository.getBoxAndElementTrance(id, type)) {
                is ResultCustom.Success -> {
                    emitUiState(boxAndElementTrance = result.data)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * 解析扫码的数据
     *
     * @param data 扫码得到的数据
     */
    fun parsingScanData(data: ScanResultBean) {
        when (data.type) {
            // Only scan types 100 and 101 are passed on, and the scanned type is forwarded
            // unchanged as the query type.
            100, 101 -> {
                getBoxAndElementTrance(data.id, data.type)
            }
            else -> {
                emitUiState(showError = "仅支持扫描节段二维码")
            }
        }
    }

    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        boxAndElementTrance: BoxAndElementTrance? = null,
        boxList: List<BridgeBoxInformation>? = null,
        elementList: List<BridgeElementInformation>? = null
    ) {
        // Every argument not passed keeps its default. Each emission therefore replaces the whole
        // state: emitting boxList leaves elementList, showError and boxAndElementTrance null.
        val uiModel = StructureTranceUiModel(
            showLoading,
            showError,
            showSuccess,
            showEnd,
            isRefresh,
            boxAndElementTrance, boxList, elementList
        )
        _uiState.value = uiModel
    }

    /**
     * A snapshot of the screen. Usually only one of the error, list or trace fields is set per
     * emission.
     */
    data class StructureTranceUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val boxAndElementTrance: BoxAndElementTrance?,
        val boxList: List<BridgeBoxInformation>?,
        val elementList: List<BridgeElementInformation>?
    )
}
