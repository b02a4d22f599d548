/*
 * Backs an install-and-receipt board screen. It holds the selected project, area and product type,
 * and loads paged board data and an installation summary through three repositories on a
 * background dispatcher. Callers first set the area and product type, which also derives the model
 * type, or set the model type directly. They then call getProductDataBoard to page through
 * structure, enclosure or box-segment data; each page or error reaches observers as a
 * DataBoardModel. setSummaryDataInfo stores a monomer id and fetches a summary, choosing the
 * building or bridge repository by model type, and turns it into progress rows for summaryList.
 */
package com.raltedor.mes.ui.receiptAndInstallData

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.InstallSummaryListBean
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.BridgeInstallSummary
import com.raltedor.mes.model.dto.response.InstallBoxBoard
import com.raltedor.mes.model.dto.response.InstallEnclosureBoard
import com.raltedor.mes.model.dto.response.InstallStructureBoard
import com.raltedor.mes.model.dto.response.InstallSummary
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.ProjectTreeSelected
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProductTypes
import com.raltedor.mes.utils.DecimalUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * Every LiveData here is written only from the main dispatcher through withContext, because the
 * writes use direct value assignment rather than postValue.
 */
class InstallAndReceiptBoardViewModel(
    private val dataRepository: DataRepository,
    private val bridgeDataRepository:BridgeDataRepository,
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Only set and exposed here; nothing in this class reads it back.
     */
    private val _projectSelected: MutableLiveData<ProjectTreeSelected> = MutableLiveData()
    val projectSelected: LiveData<ProjectTreeSelected> get() = _projectSelected

    /**
     * Carries board pages and load errors; each emission is built from exactly one argument, so at
     * most one of its fields is non-null.
     */
    private val _dataModel = MutableLiveData<DataBoardModel>()
    val dataModel: LiveData<DataBoardModel> get() = _dataModel

    /**
     * Progress rows produced by covertData: two rows for a bridge summary, three for a building
     * summary.
     */
    private val _summaryList = MutableLiveData<List<InstallSummaryListBean>>()
    val summaryList: LiveData<List<InstallSummaryListBean>> get() = _summaryList


    /**
     * Selects the branch in getProductDataBoard: 1 structure, 2 enclosure, 100 box segment; any
     * other value makes that call do nothing.
     */
    var productType: Int = 1

    /**
     * Sent with the summary request; stored by setSummaryDataInfo right before the fetch starts.
     */
    var monomerId = -1L

    /**
     * Page to request next. A refresh sets it to 1, and it rises by one only after a successful
     * page, so a failed load repeats the same page on the next call.
     */
    private var currentPage: Int = -1

    /**
     * Area sent with every board page request; stays -1 until setDataType is called.
     */
    private var areaId = -1L

    fun setProjectSelected(projectSelected: ProjectTreeSelected) {
        _projectSelected.value = projectSelected
    }

    /**
     * Decides which repository getInstallSummary uses: a value equal to
     * FunctionModelEnum.BUILDING.value picks the building repository, and anything else picks the
     * bridge one.
     */
    private var modelType = -1

    /**
     * Overrides the model type derived in setDataType, so whichever of the two runs last wins.
     */
    fun setModelType(modelType: Int) {
        this.modelType = modelType
    }

    /**
     * Must run before getProductDataBoard so the request uses the intended area and branch; it
     * also resets modelType from the product type.
     */
    fun setDataType(areaId: Long, productType: Int) {
        this.productType = productType
        this.areaId = areaId
        modelType = ProductTypes.getProductModel(productType)
    }

    /**
     * Starts the summary fetch at once, so modelType must already be set for the right repository
     * to be chosen.
     */
    fun setSummaryDataInfo(monomerId: Long) {
        this.monomerId = monomerId
        getInstallSummary()
    }


    /**
     * Loads one page per call on the computation dispatcher. For example, a refresh loads page 1
     * and leaves currentPage at 2, so the next non-refresh call loads page 2. isInstall is passed
     * through to the repository unchanged.
     */
    fun getProductDataBoard(isRefresh: Boolean = false, isInstall: Boolean = false) {
        viewModelScope.launch(provider.computation) {
            if (isRefresh) {
                currentPage = 1
            }
            // 1: steel structure, 2: enclosure, 100: box segment
            when (productType) {
                1 -> {
                    val result = dataRepository.getInstallAndReceiptStructureDataBoard(
                        currentPage, areaId, isInstall
                    )
                    // On success the payload is cast to this branch's page type, and the page
                    // counter advances before the page is posted.
                    if (result is ResultCustom.Success) {
                        currentPage += 1
                        val structureData =
                            (result as ResultCustom.Success).data as BasePageResponse<InstallStructureBoard>
                        withContext(provider.main) {
                            emiDataModel(structureData = structureData)
                        }
                    } else if (result is ResultCustom.Error) {
                        // Only the exception message is kept; if it is null, the emitted model
                        // carries neither data nor a message.
                        val showError = result.exception.message
                        withContext(provider.main) {
                            emiDataModel(showError = showError)
                        }
                    }
                }

                2 -> {
                    val result = dataRepository.getInstallAndReceiptEnclosureDataBoard(
                        currentPage, areaId, isInstall
                    )
                    if (result is ResultCustom.Success) {
                        currentPage += 1
                        val enclosureData =
                            (result as ResultCustom.Success).data as BasePageResponse<InstallEnclosureBoard>
                        withContext(provider.main) {
                            emiDataModel(enclosureData = enclosureData)
                        }
                    } else if (result is ResultCustom.Error) {
                        val showError = result.exception.message
                        withContext(provider.main) {
                            emiDataModel(showError = showError)
                        }
                    }
                }

                100 -> {
                    val result = bridgeDataRepository.getInstallAndReceiptBoxDataBoard(
                        currentPage, areaId, isInstall
                    )
                    if (result is ResultCustom.Success) {
                        // This branch returns early on success instead of using else-if as the two
                        // branches above do; the effect is the same.
                        currentPage+=1
                        val boxData = (result as ResultCustom.Success).data as BasePageResponse<InstallBoxBoard>
                        withContext(provider.main){
                            emiDataModel(boxAndElementData = boxData)
                        }
                        return@launch
                    }
                    if (result is ResultCustom.Error){
                        val errorMsg = result.exception.message
                        withContext(provider.main){
                            emiDataModel(showError = errorMsg)
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps process id to name and is filled by getAllProcess. Callers read it directly rather than
     * through LiveData, so it stays empty until that load succeeds.
     */
    val processMap = HashMap<Long, String>()
    fun getAllProcess() {
        viewModelScope.launch(provider.computation) {
            val result = userRepository.getProcessSample()
            withContext(provider.main) {
                if (result is ResultCustom.Success) {
                    val processList =
                        (result.data as BaseListResponse<ProcessItem>).content
                    // Cleared before refilling so stale processes do not survive a reload; if two
                    // items share an id, the later name wins.
                    processMap.clear()
                    processList.forEach {
                        processMap[it.id] = it.name
                    }
                } else if (result is ResultCustom.Error) {
                    // A failed process load is reported through the same dataModel stream as board
                    // errors.
                    val showError = result.exception.message
                    emiDataModel(showError = showError)
                }
            }
        }
    }

    /**
     * Each branch converts with the covertData overload that matches its repository's summary
     * type, then publishes the rows on the main dispatcher.
     */
    private fun getInstallSummary() {
        viewModelScope.launch(provider.computation) {
            if (modelType == FunctionModelEnum.BUILDING.value) {
                val result = dataRepository.getInstallSummaryData(
                    monomerId
                )
                if (result is ResultCustom.Success) {
                    val list = covertData((result as ResultCustom.Success).data)
                    withContext(provider.main) {
                        _summaryList.value = list
                    }
                    return@launch
                }
                if (result is ResultCustom.Error) {
                    val showError = result.exception.message
                    withContext(provider.main) {
                        emiDataModel(showError = showError)
                    }
                }
            }else{
                val result = bridgeDataRepository.getInstallSummaryData(monomerId)
                if (result is ResultCustom.Success){
                    val list = covertData((result as ResultCustom.Success).data)
                    withContext(provider.main) {
                        _summaryList.value = list
                    }
                    return@launch
                }
                if (result is ResultCustom.Error){
                    withContext(provider.main){
                        emiDataModel(showError = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * Builds two rows for a bridge summary: box-segment weight and box-segment count. A missing
     * box or value counts as 0, and a zero total gives a 0 rate through getProportion.
     */
    private fun covertData(bean: BridgeInstallSummary): List<InstallSummaryListBean> {
        val list = mutableListOf<InstallSummaryListBean>()
        // Weights are divided by 1000 to match the tonne unit in the label. For example, a total
        // of 12500 and a completed 5000 become 12.5 and 5.0 before formatting, with a rate of 40.0
        // and a progress of 40.
        val bean1 = InstallSummaryListBean(
            title = "节段安装重量",
            unit = "吨（t）",
            totalText = "总重",
            totalValue = DecimalUtil.getNoMoreThanTwoDigits((bean.box?.totalMete?:0.0)/1000),
            completeText = "已安装",
            completeValue = DecimalUtil.getNoMoreThanTwoDigits((bean.box?.completedMete?:0.0)/1000),
            progressRateText = "完成率",
            progressRate = "${DecimalUtil.getNoMoreThanTwoDigits(getProportion(bean.box?.completedMete?:0.0, bean.box?.totalMete?:0.0))}%",
            progressRateProgress = getProportion(bean.box?.completedMete?:0.0, bean.box?.totalMete?:0.0).toInt()
        )
        list.add(bean1)
        // The percentage is formatted with DecimalUtil, while the progress value is truncated by
        // toInt; for example, 2 of 3 gives a proportion of about 66.67 and a progress of 66.
        val bean2 = InstallSummaryListBean(
            title = "节段安装数量",
            unit = "件",
            totalText = "总数",
            totalValue = bean.box?.quantity.toString(),
            completeText = "已安装",
            completeValue = (bean.box?.completedQuantity ?: 0.0).toString(),
            progressRateText = "完成率",
            progressRate = "${DecimalUtil.getNoMoreThanTwoDigits(getProportion(bean.box?.completedQuantity?.toDouble()?:0.0, bean.box?.quantity?.toDouble()?:0.0))}%",
            progressRateProgress = getProportion(bean.box?.completedQuantity?.toDouble()?:0.0,bean.box?.quantity?.toDouble()?:0.0).toInt()
        )
        list.add(bean2)
        return list
    }

    /**
     * Builds three rows for a building summary: component weight, component count and enclosure
     * count. It uses the same division, zero defaults and percentage rules as the bridge overload.
     */
    private fun covertData(bean: InstallSummary): List<InstallSummaryListBean> {
        val list = mutableListOf<InstallSummaryListBean>()
        val bean1 = InstallSummaryListBean(
            title = "构件安装重量",
            unit = "吨（t）",
            totalText = "总重",
            totalValue = DecimalUtil.getNoMoreThanTwoDigits((bean.artifact?.totalMete?:0.0) / 1000),
            completeText = "已安装",
            completeValue = DecimalUtil.getNoMoreThanTwoDigits((bean.artifact?.completedMete?:0.0) / 1000),
            progressRateText = "完成率",
            progressRate = "${
                DecimalUtil.getNoMoreThanTwoDigits(
                    getProportion(bean.artifact?.completedMete?:0.0, bean.artifact?.totalMete?:0.0)
                )
            }%",
            progressRateProgress = getProportion(bean.artifact?.completedMete?:0.0, bean.artifact?.totalMete?:0.0).toInt() )
        list.add(bean1)
        val bean2 = InstallSummaryListBean(
            title = "构件安装数量",
            unit = "件",
            totalText = "总数",
            totalValue = bean.artifact?.quantity.toString(),
            completeText = "已安装",
            completeValue = (bean.artifact?.completedQuantity ?: 0.0).toString(),
            progressRateText = "完成率",
            progressRate = "${
                DecimalUtil.getNoMoreThanTwoDigits(
                    getProportion(
                        bean.artifact?.completedQuantity?.toDouble()?:0.0,
                        bean.artifact?.quantity?.toDouble()?:0.0
                    )
                )
            }%",
            progressRateProgress = getProportion(
                bean.artifact?.completedQuantity?.toDouble()?:0.0,  bean.artifact?.quantity?.toDouble()?:0.0
            ).toInt()
        )
        list.add(bean2)
        // Enclosure counts default to integer 0 and are converted to Double only to compute the
        // proportion.
        val bean4 = InstallSummaryListBean(
            title = "围护安装",
            unit = "张",
            totalText = "总数",
            totalValue = "${bean.enclosure?.quantity?:0}",
            completeText = "已安装",
            completeValue = "${bean.enclosure?.completedQuantity?:0}",
            progressRateText = "完成率",
            progressRate = "${
                DecimalUtil.getNoMoreThanTwoDigits(
                    getProportion((bean.enclosure?.completedQuantity?:0).toDouble(), (bean.enclosure?.quantity?:0).toDouble())
                )
            }%",
            progressRateProgress = getProportion((bean.enclosure?.completedQuantity?:0).toDouble(), (bean.enclosure?.quantity?:0).toDouble()).toInt()
        )
        list.add(bean4)
        return list
    }

    /**
     * Must run on the main thread because it assigns LiveData.value; every caller wraps it in
     * withContext(provider.main). Each call replaces the previous model, so observers see only the
     * latest page or error, not an accumulated list.
     */
    private fun emiDataModel(
        structureData: BasePageResponse<InstallStructureBoard>? = null,
        enclosureData: BasePageResponse<InstallEnclosureBoard>? = null,
        boxAndElementData: BasePageResponse<InstallBoxBoard>? = null,
        showError: String? = null
    ) {
        val model = DataBoardModel(
            structureData = structureData,
            enclosureData = enclosureData,
            boxData = boxAndElementData,
            showError = showError
        )
        _dataModel.value = model
    }

    /**
     * Returns the completion percentage; for example, 30 of 120 gives 25.0. A zero total returns
     * 0.0 instead of dividing by zero.
     */
    private fun getProportion(complete: Double, total: Double): Double {
        val completeNumber = complete
        val totalNumber = total
        return if (totalNumber != 0.0) {
            (completeNumber / totalNumber) * 100
        } else {
            0.0
        }
    }

    /**
     * One board emission. Since emiDataModel is always called with a single argument, at most one
     * field holds a value: the page for the current product type or showError.
     */
    data class DataBoardModel(
        val structureData: BasePageResponse<InstallStructureBoard>?,
        val enclosureData: BasePageResponse<InstallEnclosureBoard>?,
        val boxData: BasePageResponse<InstallBoxBoard>?,
        val showError: String?
    )
}
