/*
 * Loads one day's task records from TasksRepository and publishes them as a single RecordModel
 * through LiveData. Callers set the product type and record kind with setRecordType and the day in
 * dateSelected, then call getRecord, which picks the repository call by product type. Each
 * outcome, success or error, replaces the whole model, so only one of its three fields is set per
 * emission.
 */
package com.raltedor.mes.ui.tasks

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.RecordEnclosure
import com.raltedor.mes.model.dto.response.RecordStructureWithC
import com.raltedor.mes.model.repository.TasksRepository

import kotlinx.coroutines.launch

import luyao.util.ktx.base.BaseViewModel

class TaskRecordsViewModel(
    private val tasksRepository: TasksRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Day to query, bound from the layout; its text is interpolated into every repository request.
     */
    val dateSelected = ObservableField<String>()

    // 0: component, 1: structure, 2: enclosure
    var productType = -1

    /**
     * Passed as the first argument to every repository call in getRecord.
     */
    var isManufactureRecord = true

    /**
     * emiRecordModel sets at most one field per emission and leaves the other two null.
     */
    data class RecordModel(
        val structureRecords: List<RecordStructureWithC>?,
        val enclosureRecords: List<RecordEnclosure>?,
        val showError: String?
    )

    /**
     * Kept private so only this class emits; observers get the read-only recordModel.
     */
    private val _recordModel = MutableLiveData<RecordModel>()

    val recordModel: LiveData<RecordModel>
        get() = _recordModel


    fun getRecord() {
        // getRecord launches on provider.main, which is why emiRecordModel can assign
        // LiveData.value directly.
        viewModelScope.launch(provider.main) {
            // With the initial -1 or any value other than 0, 1 or 2, no branch matches and nothing
            // is emitted.
            when(productType) {
                0 -> {
                    val result = tasksRepository.getComponentTasksRecord(isManufactureRecord, "${dateSelected.get()}")
                    if (result is ResultCustom.Success) {
                        // Component and structure records share the RecordStructureWithC element
                        // type, so branches 0 and 1 both fill structureRecords.
                        val data = result.data as BaseListResponse<RecordStructureWithC>
                        emiRecordModel(structureRecords = data.content)
                    } else if (result is ResultCustom.Error) {
                        // exception.message may be null, which emits a model with all three fields
                        // null.
                        emiRecordModel(showError = result.exception.message)
                    }
                }
                1 -> {
                    val result = tasksRepository.getStructureTasksRecord(isManufactureRecord, "${dateSelected.get()}")
                    if (result is ResultCustom.Success) {
                        val data = result.data as BaseListResponse<RecordStructureWithC>
                        emiRecordModel(structureRecords = data.content)
                    } else if (result is ResultCustom.Error) {
                        emiRecordModel(showError = result.exception.message)
                    }
                }
                2 -> {
                    val result = tasksRepository.getEnclosureTasksRecord(isManufactureRecord, "${dateSelected.get()}")
                    if (result is ResultCustom.Success) {
                        val data = result.data as BaseListResponse<RecordEnclosure>
                        // Only enclosure records go into enclosureRecords.
                        emiRecordModel(enclosureRecords = data.content)
                    } else if (result is ResultCustom.Error) {
                        emiRecordModel(showError = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Only stores the values and does not trigger a load, so getRecord must be called afterwards.
     */
    fun setRecordType(productType: Int, isManufacture: Boolean) {
        this.productType = productType
        isManufactureRecord = isManufacture
    }

    private fun emiRecordModel(
        structureRecords: List<RecordStructureWithC>? = null,
        enclosureRecords: List<RecordEnclosure>? = null,
        showError: String? = null) {

        val model = RecordModel(
            structureRecords,
            enclosureRecords,
            showError
        )
        // Assigning value rather than posting requires the main thread.
        _recordModel.value = model
    }

}
