/*
 * Holds the screen state for looking up a structure's trace. A typed keyword or a scanned code
 * leads to a repository call launched on provider.main, and every outcome is pushed as one
 * StructureTranceUiModel through uiState. Each emission is built fresh by emitUiState, so any
 * field not passed falls back to its default. An error therefore carries no list or trace, and a
 * result carries no error.
 */
package com.raltedor.mes.ui.product

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.dto.response.StructureTrance
import com.raltedor.mes.model.repository.BuildingProductsRepository
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

class ProductTranceViewModel(
    private val buildingProductRepository: BuildingProductsRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Only this class writes the state; observers get the read-only uiState.
     */
    private val _uiState = MutableLiveData<StructureTranceUiModel>()
    val uiState: LiveData<StructureTranceUiModel> get() = _uiState

    data class StructureTranceUiModel(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val showEnd: Boolean,
        val isRefresh: Boolean,
        val structureTrance: StructureTrance?,
        val structureList: List<StructureInformation>?
    )

    /**
     * 搜索关键字
     */
    val keyWord = ObservableField<String>()

    /**
     * 关键字搜索
     */
    fun search() {
        /**
         * Null or empty input is rejected before any request, but a keyword of only spaces passes
         * because nothing is trimmed.
         */
        if (keyWord.get() == null || keyWord.get().isNullOrEmpty()) {
            emitUiState(showError = "请先输入搜索关键词")
            return
        }

        viewModelScope.launch(provider.main) {
            when (val result = buildingProductRepository.getStructureListByKey(keyWord.get().toString())) {
                is ResultCustom.Success -> {
                    // A successful search with no content is shown as an error message, not as an
                    // empty list.
                    if (result.data.content.isEmpty())
                        emitUiState(showError = "无相关结果")
                    else
                        emitUiState(structureList = result.data.content)
                }
                is ResultCustom.Error -> {
                    // The exception message may be null, which yields a state with no error text
                    // and no data.
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    fun getStructureTrance(id: Long) {
        viewModelScope.launch(provider.main) {
            // No loading state is emitted first, and the result replaces the whole state, clearing
            // any search list shown.
            when (val result = buildingProductRepository.getStructureTrance(id)) {
                is ResultCustom.Success -> {
                    emitUiState(structureTrance = result.data)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    fun parsingScanData(data: ScanResultBean) {
        // Only scans of type 1 reach getStructureTrance; any other type just emits an error.
        if (data.type != 1){
            emitUiState(showError = "仅支持扫描构件二维码")
            return
        }
        getStructureTrance(data.id)
    }

    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false,
        structureTrance: StructureTrance? = null,
        structureList: List<StructureInformation>? = null
    ) {
        val dataModel = StructureTranceUiModel(
            showLoading,
            showError,
            showSuccess,
            showEnd,
            isRefresh,
            structureTrance,
            structureList
        )
        // Setting value is allowed only on the main thread, which is why both coroutines launch on
        // provider.main.
        _uiState.value = dataModel
    }
}
