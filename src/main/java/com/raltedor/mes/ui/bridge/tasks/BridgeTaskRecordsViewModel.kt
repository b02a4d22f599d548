/*
 * Loads bridge task records for one date and product type, then publishes them to observers as a
 * single model that holds either the records or an error message. Callers set the type and flag
 * with setRecordType and fill dateSelected before calling getRecord. The coroutine picks the
 * repository call by type and emits the result through LiveData.
 */
package com.raltedor.mes.ui.bridge.tasks

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.RecordBridgeTask
import com.raltedor.mes.model.repository.BridgeTasksRepository
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

class BridgeTaskRecordsViewModel(
    private val tasksRepository: BridgeTasksRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    val dateSelected = ObservableField<String>()
    /**
     * The default of -1 matches none of 100–102, so getRecord emits nothing until a known type is
     * set.
     */
    var productType = -1
    var isManufactureRecord = true

    data class RecordModel(
        val bridgeRecords: List<RecordBridgeTask>?,
        val showError: String?
    )

    private val _recordModel = MutableLiveData<RecordModel>()
    val recordModel: LiveData<RecordModel>
        get() = _recordModel

    fun getRecord() {
        viewModelScope.launch(provider.main) {
            // 100: bridge box, 101: bridge element, 102: bridge element part
            val response = when(productType) {
                100 -> tasksRepository.getBridgeBoxTasksRecord(isManufactureRecord, dateSelected.get().toString())
                101 -> tasksRepository.getBridgeElementTasksRecord(isManufactureRecord, dateSelected.get().toString())
                102 -> tasksRepository.getBridgeElementPartTasksRecord(isManufactureRecord, dateSelected.get().toString())
                else -> return@launch
            }
            // Success and Error each leave the other field null, so observers can tell the outcome
            // by which field is set.
            when(response) {
                is ResultCustom.Success -> emiRecordModel(bridgeRecords = response.data.content)
                is ResultCustom.Error -> emiRecordModel(showError = response.exception.message)
            }
        }
    }

    fun setRecordType(productType: Int, isManufacture: Boolean) {
        this.productType = productType
        this.isManufactureRecord = isManufacture
    }

    private fun emiRecordModel(bridgeRecords: List<RecordBridgeTask>? = null,
                               showError: String? = null) {
        val model = RecordModel(bridgeRecords, showError)
        // Assigning value directly is allowed only on the main thread; getRecord calls this from a
        // coroutine launched with provider.main.
        _recordModel.value = model
    }
}
