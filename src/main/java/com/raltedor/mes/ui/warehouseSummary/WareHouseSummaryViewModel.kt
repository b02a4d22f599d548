/*
 * Loads a stock-in or stock-out summary for one monomer and turns it into display rows for the
 * warehouse summary screen. setInfo stores the monomer, direction and model type, then starts
 * getWareHouseSummary. That method asks the building or the bridge repository on the computation
 * dispatcher and maps the reply through the matching covertData overload. It then posts the rows
 * to summaryList, or posts an error to uiState, on the main dispatcher. Both covertData overloads
 * build their percentages with getProportion and read the shared isStockOut flag.
 */
package com.raltedor.mes.ui.warehouseSummary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.WareHouseSummaryListBean
import com.raltedor.mes.model.dto.response.BridgeWareHouseSummary
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.dto.response.WareHouseSummary
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.DecimalUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * The repositories and the dispatcher provider are injected, so the view model creates none of its
 * own.
 */
class WareHouseSummaryViewModel(
    private val dataRepository: DataRepository,
    private val bridgeDataRepository: BridgeDataRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Holds the ids passed to setInfo; it stays 0L until setInfo is called.
     */
    private var monomerId: Long = 0L
    private var isStockOut: Boolean = false

    private val _projectSelected = MutableLiveData<ProjectTreeSelected>()
    val projectSelected: LiveData<ProjectTreeSelected>
        get() = _projectSelected
    fun setProjectSelected(s: ProjectTreeSelected) {
        _projectSelected.value = s
    }

    private val _summaryList = MutableLiveData<List<WareHouseSummaryListBean>>()
    val summaryList: LiveData<List<WareHouseSummaryListBean>>
        get() = _summaryList

    private val _uiState = MutableLiveData<BaseUiModel<String>>()
    val uiState: LiveData<BaseUiModel<String>>
        get() = _uiState

    /**
     * Starts at -1, which matches no enum value, so a fetch made before setInfo would take the
     * bridge branch.
     */
    var modelType = -1
    /**
     * All three values are stored before the fetch starts, because the coroutine reads them. Each
     * call starts a new request.
     */
    fun setInfo(monomerId: Long, isStockOut: Boolean, modelType: Int) {
        this.monomerId = monomerId
        this.isStockOut = isStockOut
        this.modelType = modelType
        getWareHouseSummary()
    }

    /**
     * Only Success and Error results are handled; any other result type leaves both LiveData
     * unchanged.
     */
    private fun getWareHouseSummary() {
        viewModelScope.launch(provider.computation) {
            // Only BUILDING uses dataRepository and the WareHouseSummary mapping; every other
            // modelType value goes to bridgeDataRepository.
            if (modelType == FunctionModelEnum.BUILDING.value) {
                val result =
                    dataRepository.getWareHouseSummaryData(
                        monomerId,
                        if (isStockOut) 1 else 0
                    )
                // The rows are built off the main thread. Only the LiveData assignment switches to
                // the main dispatcher, because setting .value requires the main thread.
                if (result is ResultCustom.Success) {
                    val data = result.data
                    val summaryList = covertData(data)
                    withContext(provider.main) {
                        _summaryList.value = summaryList
                    }
                } else if (result is ResultCustom.Error) {
                    // The exception message can be null, and in that case showError is null too.
                    val errorMessage = result.exception.message
                    withContext(provider.main) {
                        emitUiState(showError = errorMessage)
                    }
                }
            } else {
                val result =
                    bridgeDataRepository.getWareHouseSummaryData(
                        monomerId,
                        if (isStockOut) 1 else 0
                    )
                if (result is ResultCustom.Success) {
                    val data = result.data
                    val summaryList = covertData(data)
                    withContext(provider.main) {
                        _summaryList.value = summaryList
                    }
                } else if (result is ResultCustom.Error) {
                    val errorMessage = result.exception.message
                    withContext(provider.main) {
                        emitUiState(showError = errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Builds three rows in a fixed order: artifact weight, artifact quantity, then enclosure
     * quantity. A missing artifact or enclosure counts as zero in the percentage.
     */
    private fun covertData(summary: WareHouseSummary): List<WareHouseSummaryListBean> {
        val summaryList = ArrayList<WareHouseSummaryListBean>()
        // The same label prefix is used in every row, so one list is always entirely inbound or
        // entirely outbound.
        val inOut = if (isStockOut) "出库" else "入库"
        // The percentage uses the raw weights. The displayed totals are divided by 1000 for the
        // ton unit; for example, 12500 becomes 12.5.
        var proportion = getProportion(
            summary.artifact?.completedMete?.toDouble() ?: 0.0,
            summary.artifact?.totalMete ?: 0.0
        )
        // The last argument is proportion.toInt(), which truncates, so 75.6 becomes 75. The text
        // field keeps at most two decimals.
        val artifactSummaryBean = WareHouseSummaryListBean(
            "构件${inOut}重量",
            "吨（t）",
            "总重",
            DecimalUtil.getNoMoreThanTwoDigits((summary.artifact?.totalMete ?: 0.0) / 1000),
            "已${inOut}",
            DecimalUtil.getNoMoreThanTwoDigits(
                (summary.artifact?.completedMete ?: 0.0) / 1000
            ),
            "${inOut}率",
            "${DecimalUtil.getNoMoreThanTwoDigits(proportion)}%",
            proportion.toInt()
        )
        summaryList.add(artifactSummaryBean)
        // The proportion is reassigned for each row, so each bean is built right after its own
        // value is computed.
        proportion = getProportion(
            (summary.artifact?.completedQuantity ?: 0).toDouble(),
            (summary.artifact?.quantity ?: 0).toDouble()
        )
        val artifactSummaryBean2 = WareHouseSummaryListBean(
            "构件${inOut}数量",
            "件",
            "总数",
            summary.artifact?.quantity.toString(),
            "已${inOut}",
            summary.artifact?.completedQuantity?.toString() ?: "0.0",
            "${inOut}率",
            "${DecimalUtil.getNoMoreThanTwoDigits(proportion)}%",
            proportion.toInt()
        )
        summaryList.add(artifactSummaryBean2)
        // The enclosure fields use the same zero defaults, so an empty enclosure shows 0, 0 and
        // 0.0%.
        proportion = getProportion(
            (summary.enclosure?.completedQuantity ?: 0).toDouble(),
            (summary.enclosure?.quantity ?: 0).toDouble()
        )
        val enclosureSummaryBean4 = WareHouseSummaryListBean(
            "围护${inOut}数量",
            "张",
            "总数",
            (summary.enclosure?.quantity ?: 0).toString(),
            "已${inOut}",
            (summary.enclosure?.completedQuantity ?: 0).toString(),
            "${inOut}率",
            "${DecimalUtil.getNoMoreThanTwoDigits(proportion)}%",
            proportion.toInt()
        )
        summaryList.add(enclosureSummaryBean4)
        return summaryList
    }

    /**
     * This is the bridge counterpart. It reads only box and produces two rows, weight and
     * quantity, with no enclosure row.
     */
    private fun covertData(summary: BridgeWareHouseSummary): List<WareHouseSummaryListBean> {
        val summaryList = ArrayList<WareHouseSummaryListBean>()
        val inOut = if (isStockOut) "出库" else "入库"
        // The percentage comes from the same completed/total rule as in the building mapping. For
        // example, 3000 out of 4000 gives 75.0.
        var proportion = getProportion(
            summary.box?.completedMete?.toDouble() ?: 0.0,
            summary.box?.totalMete ?: 0.0
        )
        val artifactSummaryBean = WareHouseSummaryListBean(
            "节段${inOut}重量",
            "吨（t）",
            "总重",
            DecimalUtil.getNoMoreThanTwoDigits((summary.box?.totalMete ?: 0.0) / 1000),
            "已${inOut}",
            DecimalUtil.getNoMoreThanTwoDigits(
                (summary.box?.completedMete ?: 0.0) / 1000
            ),
            "${inOut}率",
            "${DecimalUtil.getNoMoreThanTwoDigits(proportion)}%",
            proportion.toInt()
        )
        summaryList.add(artifactSummaryBean)
        proportion = getProportion(
            (summary.box?.completedQuantity ?: 0).toDouble(),
            (summary.box?.quantity ?: 0).toDouble()
        )
        val artifactSummaryBean2 = WareHouseSummaryListBean(
            "节段${inOut}数量",
            "件",
            "总数",
            summary.box?.quantity.toString(),
            "已${inOut}",
            summary.box?.completedQuantity?.toString() ?: "0.0",
            "${inOut}率",
            "${DecimalUtil.getNoMoreThanTwoDigits(proportion)}%",
            proportion.toInt()
        )
        summaryList.add(artifactSummaryBean2)
        return summaryList
    }

    /**
     * @showEnd: true 表示加载是否结束 不属于任何状态
     * 将状态封装成BaseUiModel 存于livedata中
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showEnd: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // This replaces the whole state each time, so any flag that is not passed falls back to
        // its default.
        val uiModel = BaseUiModel(showLoading, showError, showSuccess, showEnd, isRefresh)
        _uiState.value = uiModel
    }

    /**
     * Returns a percentage from 0 to 100 when complete is no more than total. A zero total returns
     * 0.0 instead of dividing by zero. For example, 3 and 4 give 75.0.
     */
    private fun getProportion(complete: Double, total: Double): Double {
        return if (total != 0.0) {
            (complete / total) * 100
        } else {
            0.0
        }
    }
}
