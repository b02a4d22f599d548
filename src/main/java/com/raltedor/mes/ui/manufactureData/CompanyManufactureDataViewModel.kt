/*
 * Loads one year of company monthly reports from one of two repositories and reshapes them into a
 * fixed list of twelve months for the UI. setYear stores the year in dateSelected and starts the
 * load. modelType, set by the fragment beforehand, chooses the repository. Each result is wrapped
 * in a BaseUiModel and posted through uiState.
 */
package com.raltedor.mes.ui.manufactureData

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.CompanyManufactureSummary
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.DecimalUtil
import java.util.ArrayList
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

class CompanyManufactureDataViewModel(private val dataRepository: DataRepository,
                                      private val bridgeDataRepository: BridgeDataRepository,
                                      private val provider: CoroutinesDispatcherProvider) : BaseViewModel() {

    /**
     * Holds the year string sent to the repository. The fragment overwrites the initial text
     * through setYear before any load runs.
     */
    val dateSelected = ObservableField("全部年份")
    private val _uiState: MutableLiveData<BaseUiModel<ArrayList<CompanyManufactureSummary>>> = MutableLiveData()
    val uiState: LiveData<BaseUiModel<ArrayList<CompanyManufactureSummary>>>
        get() = _uiState

    /**
     * Stays -1 until the fragment assigns it. Any value other than BUILDING's, including -1,
     * routes to bridgeDataRepository.
     */
    var modelType = -1

    private fun getCompanyManufactureData() {
        viewModelScope.launch(provider.main) {
            // BUILDING reads from dataRepository and every other type reads from
            // bridgeDataRepository. A null year is sent as an empty string.
            val res = if (modelType != FunctionModelEnum.BUILDING.value) {
                bridgeDataRepository.getCompanyMonthlyReport(dateSelected.get() ?: "")
            } else {
                dataRepository.getCompanyMonthlyReport(dateSelected.get() ?: "")
            }
            when (res) {
                is ResultCustom.Success -> {
                    val getData = res.data
                    val manuSumMap = hashMapOf<Int, CompanyManufactureSummary>().apply {
                        getData.content.forEach {
                            // Keyed by month, so if two records share a month, the later one
                            // overwrites the earlier.
                            put(it.month, it)
                        }
                    }
                    // one entry per month, empty for months without data; weight divided by 1000
                    val manufactureData = mutableListOf<CompanyManufactureSummary>().apply {
                        // Only months 1 to 12 are looked up, so records with other month values
                        // are left out of the list.
                        for (month in 1..12) {
                            // The placeholder is used only when the map has no record for that
                            // month, giving a row with a blank field, 0 and a weight of 0.0.
                            CompanyManufactureSummary(month, "", 0, 0.0).let { missData ->
                                (manuSumMap[month] ?: missData).apply {
                                    // Mutates the record in place. For example, a weight of 1500.0
                                    // becomes 1.5f before DecimalUtil is applied, and the result
                                    // is converted back to Double.
                                    totalWeight = DecimalUtil.getNoMoreThanTwoDigits(totalWeight.div(1000f)).toDouble()
                                }
                            }.also {
                                add(it)
                            }
                        }
                    }
                    // The cast holds because Kotlin's mutableListOf builds a java.util.ArrayList.
                    emitUiState(showSuccess = manufactureData as ArrayList<CompanyManufactureSummary>)
                }
                is ResultCustom.Error -> {
                    // The exception message may be null, and then the fragment shows no toast.
                    emitUiState(showError = res.exception.message)
                }
            }
        }
    }

    fun setYear(year: String) {
        dateSelected.set(year)
        getCompanyManufactureData()
    }

    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: ArrayList<CompanyManufactureSummary>? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false
    ) {
        val uiModel = BaseUiModel(showLoading, showError, showSuccess, showEnd, isRefresh)
        // LiveData.setValue must be called on the main thread. The load coroutine runs on
        // provider.main.
        _uiState.value = uiModel
    }

}
