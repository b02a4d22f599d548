/*
 * Loads a process list and monthly production bar-chart data, shown either per production line or
 * per team, and publishes them through LiveData. The year, month and process setters store the
 * selection and call refreshData. refreshData does nothing until both year and month are set, then
 * picks the line or team query from isProductLine. Each query runs on the computation dispatcher
 * and chooses the bridge or building repository from modelType. It sizes every bar against the
 * largest value in the result and posts the chart list on the main dispatcher, while errors go to
 * uiState instead.
 */
package com.raltedor.mes.ui.manufacturePK

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.ManufactureBarChat
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProductLineManufactureBar
import com.raltedor.mes.model.dto.response.TeamManufactureBar
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.DecimalUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class ManufacturePkViewViewModel(
    private val dataRepository: DataRepository,
    private val bridgeDataRepository: BridgeDataRepository,
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * In this class uiState only ever carries error messages, because emitUiState is called with
     * showError alone and the other flags keep their defaults.
     */
    val uiState: LiveData<BaseUiModel<String>>
        get() = _uiState
    private val _uiState = MutableLiveData<BaseUiModel<String>>()

    val processList: LiveData<List<ProcessItem>>
        get() = _processList
    private val _processList = MutableLiveData<List<ProcessItem>>()

    val barData: LiveData<List<ManufactureBarChat>>
        get() = _barData
    private val _barData = MutableLiveData<List<ManufactureBarChat>>()

    /**
     * Both stay null until setYear and setMonth run. refreshData returns early while either is
     * null, so the "$year-$month" period string is never built from a null.
     */
    private var yearSelected: String? = null
    private var monthSelected: String? = null
    /**
     * -1 means no process chosen, and getTeamBar returns without a request while it holds that
     * value. Production-line data ignores this field.
     */
    private var processSelected = -1L

    // 是否是显示 产线
    var isProductLine = true
    /**
     * Each loader compares this with FunctionModelEnum.BUILDING.value. BUILDING selects the
     * building repositories, and any other value, including the initial -1, selects the bridge
     * ones, so set it before calling getProcess or the setters.
     */
    var modelType = -1

    fun getProcess() {
        viewModelScope.launch(provider.computation) {
            val result = if (modelType != FunctionModelEnum.BUILDING.value) {
                userRepository.getBridgeProcess(100)
            } else {
                userRepository.getProcess(1)
            }
            // The result is handled on the main dispatcher because LiveData.value must be assigned
            // on the main thread.
            withContext(provider.main) {
                if (result is ResultCustom.Success) {
                    val processList =
                        (result.data as BaseListResponse<ProcessItem>).content
                    _processList.value = processList
                } else if (result is ResultCustom.Error) {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    private fun getTeamBar() {
        // Team bars are queried by process, so without a selected process there is nothing to
        // request.
        if (processSelected == -1L) return
        // Each call launches a new coroutine without cancelling earlier ones, so _barData ends up
        // holding whichever request finishes last.
        viewModelScope.launch(provider.computation) {
            val workShiftResult =
                if (modelType != FunctionModelEnum.BUILDING.value) {
                    bridgeDataRepository.getTeamBar("$yearSelected-$monthSelected", processSelected)
                } else {
                    dataRepository.getTeamBar("$yearSelected-$monthSelected", processSelected)
                }
            if (workShiftResult is ResultCustom.Success) {

                val response = workShiftResult as ResultCustom.Success
                val dataResult =
                    (response.data as BaseListResponse<TeamManufactureBar>).content
                // The maxima start at 0, so an empty response gives an empty chart. Every bar
                // carries the maxima so it can be scaled against the tallest one. For example,
                // quantities 40, 100 and 25 give maxNum 100, and the first bar is built as (0, 40,
                // 100, ...).
                var maxNum = 0
                var maxWeight = 0.0
                for (item in dataResult) {
                    if (item.totalQuantity > maxNum) {
                        maxNum = item.totalQuantity
                    }
                    if (item.totalWeight > maxWeight) {
                        maxWeight = item.totalWeight
                    }
                }

                val pairList = ArrayList<ManufactureBarChat>()
                // The index becomes the bar position, in the order the response lists the items.
                dataResult.forEachIndexed { index, it ->
                    pairList.add(
                        ManufactureBarChat(
                            index,
                            it.totalQuantity,
                            maxNum,
                            DecimalUtil.getNoMoreThanTwoDigits(it.totalWeight/ 1000.0).toFloat(),
                            DecimalUtil.getNoMoreThanTwoDigits(maxWeight/1000.0).toFloat(),
                            it.productionLineName + " - " + it.teamUsername
                        )
                    )
                }
                withContext(provider.main) {
                    _barData.value = pairList
                }
            } else if (workShiftResult is ResultCustom.Error) {
                // The message may be null, which emitUiState accepts as showError.
                val message = workShiftResult.exception.message
                withContext(provider.main) {
                    emitUiState(showError = message)
                }
            }
        }
    }

    /**
     * Same steps as getTeamBar, but the query depends only on the period, not on the selected
     * process.
     */
    private fun getProductionLineData() {
        viewModelScope.launch(provider.computation) {
            val workShiftResult = if (modelType != FunctionModelEnum.BUILDING.value) {
                bridgeDataRepository.getProductLineBar("$yearSelected-$monthSelected")
            } else {
                dataRepository.getProductLineBar("$yearSelected-$monthSelected")
            }
            if (workShiftResult is ResultCustom.Success) {
                val response = workShiftResult as ResultCustom.Success

                val dataResult =
                    (response.data as BaseListResponse<ProductLineManufactureBar>).content
                var maxNum = 0
                var maxWeight = 0.0
                for (item in dataResult) {
                    if (item.totalQuantity > maxNum) {
                        maxNum = item.totalQuantity
                    }
                    if (item.totalWeight > maxWeight) {
                        maxWeight = item.totalWeight
                    }
                }
                val pairList = ArrayList<ManufactureBarChat>()
                dataResult.forEachIndexed { index, it ->
                    pairList.add(
                        ManufactureBarChat(
                            index,
                            it.totalQuantity,
                            maxNum,
                            DecimalUtil.getNoMoreThanTwoDigits(it.totalWeight / 1000.0).toFloat(),
                            DecimalUtil.getNoMoreThanTwoDigits(maxWeight / 1000.0).toFloat(),
                            it.factoryName + "-" + it.name
                        )
                    )
                }
                withContext(provider.main) {
                    _barData.value = pairList
                }
            } else if (workShiftResult is ResultCustom.Error) {
                val message = workShiftResult.exception.message
                withContext(provider.main) {
                    emitUiState(showError = message)
                }
            }
        }
    }

    /**
     * Every setter reloads immediately, so setting year and then month runs refreshData twice, and
     * the first run returns early if month is still null.
     */
    fun setProcessId(id: Long) {
        processSelected = id
        refreshData()
    }

    fun setYear(year: String) {
        yearSelected = year
        refreshData()
    }

    fun setMonth(month: String) {
        monthSelected = month
        refreshData()
    }

    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false
    ) {
        val uiModel = BaseUiModel(showLoading, showError, showSuccess, showEnd, isRefresh)
        _uiState.value = uiModel
    }

    /**
     * This is public so that, after isProductLine is toggled, a caller can reload the chart for
     * the same period.
     */
    fun refreshData() {
        if (yearSelected == null || monthSelected == null) return
        if (isProductLine) {
            getProductionLineData()
        } else {
            getTeamBar()
        }
    }
}
