/*
 * Drives an on-site receipt screen for a shipped cargo list in one of two modes, building or
 * bridge, selected by modelType. A scan either loads a list through the matching repository or,
 * for any other scan type, counts one more received unit on matching rows. Loaded products become
 * numbered SiteReceiptItem rows in receiptList. receiptCargoList submits the held cargoListId only
 * after checkStatus finds every row fully counted, and it clears the loaded data on success.
 * getRecordList pages through already-received lists filtered by the interval in dateSelected, and
 * every outcome is published as a single ReceiptUiModel through uiState.
 */
package com.raltedor.mes.ui.receipt

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.DateIntervalSelector
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.bean.SiteReceiptItem
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.CargoExtraInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.dto.response.BridgeProductInCargoListInfo
import com.raltedor.mes.model.dto.response.CargoListInformation
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.model.dto.response.ProductInCargoListInfo
import com.raltedor.mes.model.repository.BridgeStockRepository
import com.raltedor.mes.model.repository.StockRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProductTypes
import com.raltedor.mes.model.type.StockOutStatusEnum

import kotlinx.coroutines.launch

import luyao.util.ktx.base.BaseViewModel

/**
 * Keeps the loaded rows, their list id and the paging cursor between calls. All writes use
 * LiveData.value, which Android requires on the main thread, so the public methods that write
 * directly must be called there.
 */
class SiteReceiptViewModel(
    private val buildingStockRepository: StockRepository,
    private val bridgeStockRepository: BridgeStockRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    private val _receiptList: MutableLiveData<ArrayList<SiteReceiptItem>> =
        MutableLiveData(arrayListOf())
    private val _uiState = MutableLiveData<ReceiptUiModel>()
    private val _dateSelected = MutableLiveData<DateIntervalSelector>()

    val projectName = ObservableField<String>("")

    /**
     * Stays -1 until a list in REVIEW status loads, and clearData sets it back to -1;
     * receiptCargoList submits whatever value it holds.
     */
    private var cargoListId: Long = -1

    /**
     * Page number for the next getRecordList request. It starts at 1, advances only after a
     * successful page, and goes back to 1 on a refresh.
     */
    private var currentPage = 1

    /**
     * Scan routing checks BUILDING and BRIDGE explicitly, so the default -1 rejects both list scan
     * types. Submission and record queries treat any value other than BUILDING as bridge.
     */
    var modelType = -1

    val receiptList: LiveData<ArrayList<SiteReceiptItem>>
        get() = _receiptList

    val uiState: LiveData<ReceiptUiModel>
        get() = _uiState

    val dateSelected: LiveData<DateIntervalSelector>
        get() = _dateSelected

    private val _logicalInfo = MutableLiveData<CargoExtraInformation>()

    /**
     * Each read replaces a null value with five empty strings before returning it. After clearData
     * sets null, the next read of this property restores blank fields, so observers see blanks
     * instead of null only once something reads it.
     */
    val logicalInfo: LiveData<CargoExtraInformation>
        get() = _logicalInfo
            .apply {
                if (value == null) {
                    value = CargoExtraInformation("", "", "", "", "")
                }
            }

    /**
     * Each call builds a complete model, so any argument left out is reset. emitUiState(showError
     * = "x") also turns loading off, and emitUiState() with no arguments clears loading, messages
     * and records together.
     */
    private fun emitUiState(
        showError: String? = null,
        showSuccess: String? = null,
        buildingCargoRecords: BasePageResponse<CargoListsItem>? = null,
        bridgeCargoRecords: BasePageResponse<BridgeCargoListsItem>? = null,
        showLoading: Boolean = false
    ) {
        val uiModel = ReceiptUiModel(
            showError,
            showSuccess,
            buildingCargoRecords,
            bridgeCargoRecords,
            showLoading
        )
        _uiState.value = uiModel
    }

    /** 建筑模式 */
    private fun getBuildingCargoListInfo(listId: Long) {
        // Shows loading and then fetches the list. Only REVIEW status loads it. STOCK_ON,
        // WEIGHT_CHECK and RECEIPT each emit their own error, and any other status emits a generic
        // one; in all of these cases the previously loaded rows, name and id are left as they
        // were.
        viewModelScope.launch(provider.main) {
            emitUiState(showLoading = true)
            val result = buildingStockRepository.getCargoListInfo(listId)
            when (result) {
                is ResultCustom.Success -> {
                    // The cast assumes the building repository returns CargoListInformation in its
                    // success data.
                    val cargoList = result.data as CargoListInformation
                    val status = cargoList.status
                    when (status) {
                        StockOutStatusEnum.STOCK_ON.status -> {
                            emitUiState(showError = "此清单尚未过磅")
                        }
                        StockOutStatusEnum.WEIGHT_CHECK.status -> {
                            emitUiState(showError = "此清单尚未审核")
                        }
                        StockOutStatusEnum.REVIEW.status -> {
                            val productList = cargoList.productList
                            val receiptList = covertToReceiptListBuilding(productList)
                            // The last two slots take the list's name and phone. These are the
                            // slots that the bridge path fills with driver and driverPhone.
                            _logicalInfo.value = CargoExtraInformation(
                                cargoList.consignee,
                                cargoList.consigneePhone,
                                cargoList.licensePlate,
                                cargoList.name,
                                cargoList.phone
                            )
                            val tempList = covertToReceiptListBuilding(productList)
                            projectName.set(cargoList.shortName)
                            // Clears loading and any earlier message before the rows are
                            // published.
                            emitUiState()
                            _receiptList.value = tempList
                            // Set last; receiptCargoList submits this id.
                            cargoListId = cargoList.id
                        }
                        StockOutStatusEnum.RECEIPT.status -> {
                            emitUiState(showError = "此清单已收货")
                        }
                        else -> {
                            emitUiState(showError = "清单状态异常")
                        }
                    }
                }
                is ResultCustom.Error -> {
                    // Shows the repository exception's message, which may be null.
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /** 翻译建筑模式清单 */
    private fun covertToReceiptListBuilding(productList: List<ProductInCargoListInfo>): ArrayList<SiteReceiptItem> {
        val receiptList = arrayListOf<SiteReceiptItem>()
        // Row numbers are the product's index plus one, counted before filtering. A product whose
        // type matches no branch is dropped but still uses up its number, so types [1, 5, 2] give
        // rows 1 and 3.
        productList.forEachIndexed { index, product ->
            val item = when (product.type) {
                // Each handled type reads id and serial from its own info object with !!. That
                // object must be non-null for the product's type, or conversion throws
                // NullPointerException.
                1 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.type),
                        product.artifactInfo!!.id,
                        product.type,
                        product.artifactInfo!!.serialNumber,
                        product.productQuantity, 0
                    )
                }
                2 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.type),
                        product.enclosureInfo!!.id,
                        product.type,
                        product.enclosureInfo!!.serialNumber,
                        product.productQuantity, 0
                    )
                }
                3 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.type),
                        product.auxiliaryInfo!!.id,
                        product.type,
                        product.auxiliaryInfo!!.serialNumber,
                        product.productQuantity, 0
                    )
                }
                // Type 11 takes its serial from bagSerial rather than serialNumber.
                11 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.type),
                        product.productBagInfo!!.id,
                        product.type,
                        product.productBagInfo!!.bagSerial,
                        product.productQuantity, 0
                    )
                }
                else -> null
            }
            item?.let {
                receiptList.add(it)
            }
        }
        return receiptList
    }

    /** 桥梁模式 */
    private fun getBridgeCargoListInfo(listId: Long) {
        // Follows the same status handling as the building path, but uses bridgeStockRepository,
        // and the project name comes from the nested project object.
        viewModelScope.launch(provider.main) {
            emitUiState(showLoading = true)
            val result = bridgeStockRepository.getCargoListInfo(listId)
            when (result) {
                is ResultCustom.Success -> {
                    val bridgeCargoList = result.data as BridgeCargoListInformation
                    val status = bridgeCargoList.status
                    when (status) {
                        StockOutStatusEnum.STOCK_ON.status -> {
                            emitUiState(showError = "此清单尚未过磅")
                        }
                        StockOutStatusEnum.WEIGHT_CHECK.status -> {
                            emitUiState(showError = "此清单尚未审核")
                        }
                        StockOutStatusEnum.REVIEW.status -> {
                            val productList = bridgeCargoList.productList
                            val receiptList = covertToReceiptListBridge(productList)
                            _logicalInfo.value = CargoExtraInformation(
                                bridgeCargoList.consignee,
                                bridgeCargoList.consigneePhone,
                                bridgeCargoList.licensePlate,
                                bridgeCargoList.driver,
                                bridgeCargoList.driverPhone
                            )
                            val tempList = covertToReceiptListBridge(productList)
                            projectName.set(bridgeCargoList.project.shortName)
                            emitUiState()
                            _receiptList.value = tempList
                            cargoListId = bridgeCargoList.id
                        }
                        StockOutStatusEnum.RECEIPT.status -> {
                            emitUiState(showError = "此清单已收货")
                        }
                        else -> {
                            emitUiState(showError = "清单状态异常")
                        }
                    }
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /** 翻译桥梁模式清单 */
    private fun covertToReceiptListBridge(productList: List<BridgeProductInCargoListInfo>): ArrayList<SiteReceiptItem> {
        val receiptList = arrayListOf<SiteReceiptItem>()
        // Applies the same numbering rule as the building conversion, but keys on productType and
        // uses loadQuantity as the quantity.
        productList.forEachIndexed { index, product ->
            val item = when (product.productType) {
                100 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.productType),
                        product.boxInfo!!.id,
                        product.productType,
                        product.boxInfo!!.serialNumber,
                        product.loadQuantity, 0
                    )
                }
                101 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.productType),
                        product.elementInfo!!.id,
                        product.productType,
                        product.elementInfo!!.serialNumber,
                        product.loadQuantity, 0
                    )
                }
                103 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.productType),
                        product.auxiliaryInfo!!.id,
                        product.productType,
                        product.auxiliaryInfo!!.serialNumber,
                        product.loadQuantity, 0
                    )
                }
                // Type 111 takes its serial from packSerial rather than serialNumber.
                111 -> {
                    SiteReceiptItem(
                        index + 1,
                        ProductTypes.getProductTypeName(product.productType),
                        product.packInfo!!.id,
                        product.productType,
                        product.packInfo!!.packSerial,
                        product.loadQuantity, 0
                    )
                }
                else -> null
            }
            item?.let {
                receiptList.add(it)
            }
        }
        return receiptList
    }

    /** 点击单个收货产品 */
    fun checkItem(isCheck: Boolean, position: Int) {
        // Changes the row at position in place and sets the same list back so that observers are
        // notified. position must be inside the list, or ArrayList throws
        // IndexOutOfBoundsException.
        val tempList = receiptList.value
        if (tempList != null) {
            tempList[position].setCheck(isCheck)
            _receiptList.value = tempList
        }
    }

    /** 修改产品数量 */
    fun changeItemQuantity(quantity: Int, position: Int){
        // Uses the same in-place update as checkItem. The quantity is stored without any range
        // check here; checkStatus later requires it to equal quantityInList.
        val tempList = receiptList.value
        if (tempList != null) {
            tempList[position].setQuantity(quantity)
            _receiptList.value = tempList
        }
    }

    /** 扫码查询发货清单 产品编号或id */
    fun parsingScanData(data: ScanResultBean) {
        // Types 12 and 112 are list scans, each accepted only in its own mode. Every other type is
        // treated as a product scan and matched against the loaded rows.
        if (data.type == 12) {
            if (modelType == FunctionModelEnum.BUILDING.value) {
                getBuildingCargoListInfo(data.id)
            } else {
                emitUiState(showError = "请扫描桥梁清单")
            }
        } else if (data.type == 112) {
            if (modelType == FunctionModelEnum.BRIDGE.value) {
                getBridgeCargoListInfo(data.id)
            } else {
                emitUiState(showError = "请扫描建钢清单")
            }
        } else {
            // Every row with the same productType and productId gets quantityReceipted plus one,
            // so a row at 2 moves to 3. There is no cap against quantityInList here. If the
            // LiveData holds null, an empty list is written and the not-in-list error is shown.
            val tempList = receiptList.value ?: arrayListOf()
            var isItemInList = false
            tempList.forEachIndexed { position, item ->
                if (item.productType == data.type && item.productId == data.id) {
                    isItemInList = true
                    tempList[position].setQuantity(tempList[position].quantityReceipted + 1)
                }
            }
            // The list is written back even when nothing matched.
            _receiptList.value = tempList
            if (!isItemInList) {
                emitUiState(showError = "所扫描产品不在发货清单内")
            }
        }
    }

    /** 清单收货 */
    fun receiptCargoList() {
        // checkStatus emits its own error before this returns.
        if (!checkStatus()) {
            return
        }
        viewModelScope.launch(provider.main) {
            emitUiState(showLoading = true)
            // Any mode other than BUILDING, including the default -1, submits through the bridge
            // repository.
            val result = if (modelType == FunctionModelEnum.BUILDING.value) {
                buildingStockRepository.receiptCargoList(cargoListId)
            } else {
                bridgeStockRepository.receiptCargoList(cargoListId)
            }
            when (result) {
                is ResultCustom.Success -> {
                    // Only a true result reports success and clears the loaded list. A false
                    // result reports an error and keeps the loaded list.
                    if (result.data) {
                        emitUiState(showSuccess = "收货完成")
                        clearData()
                    } else {
                        emitUiState(showError = "收货失败")
                    }
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /** 检查是否全部清点 */
    private fun checkStatus(): Boolean {
        // Fails on an empty list, which is the state before any list loads and after a successful
        // receipt.
        if (receiptList.value != null && receiptList.value!!.size == 0) {
            emitUiState(showError = "请先确认清单")
            return false
        }
        // Every row must match exactly, so both over-counting and under-counting block the
        // submission: a row with 5 in the list and 4 received fails. This step relies on the
        // LiveData holding a list, which it does from construction, and clearData also writes an
        // empty list.
        receiptList.value!!.forEach {
            if (it.quantityReceipted != it.quantityInList) {
                emitUiState(showError = "请先确认清单")
                return false
            }
        }
        return true
    }

    /** 获取已收货清单 */
    fun getRecordList(isRefresh: Boolean = false) {
        // A refresh resets the page before the request is sent. Without one, the request continues
        // from the page after the last successful load.
        viewModelScope.launch(provider.main) {
            if (isRefresh) {
                currentPage = 1
            }
            emitUiState(showLoading = true)
            // Any mode other than BUILDING queries the bridge repository. Both queries filter on
            // RECEIPT status and the current dateSelected value, which stays null until a date is
            // set or cleared.
            if (modelType != FunctionModelEnum.BUILDING.value) {
                val result = bridgeStockRepository.getCargoList(
                    currentPage,
                    StockOutStatusEnum.RECEIPT.status,
                    _dateSelected.value
                )
                when (result) {
                    is ResultCustom.Success -> {
                        val recordList =
                            result.data as BasePageResponse<BridgeCargoListsItem>
                        // The records are carried by one emission only, because the following
                        // emitUiState() replaces them with an empty state. The page advances only
                        // on success, so a refresh that loads page 1 leaves currentPage at 2, and
                        // a failed page is retried on the next call.
                        emitUiState(bridgeCargoRecords = recordList)
                        currentPage++
                        emitUiState()
                    }
                    is ResultCustom.Error -> {
                        // The error emission is followed by a blank state, which also ends
                        // loading.
                        emitUiState(showError = result.exception.message)
                        emitUiState()
                    }
                }
            } else {
                val result = buildingStockRepository.getCargoList(
                    currentPage,
                    StockOutStatusEnum.RECEIPT.status,
                    _dateSelected.value
                )
                when (result) {
                    is ResultCustom.Success -> {
                        val recordList =
                            result.data as BasePageResponse<CargoListsItem>
                        emitUiState(buildingCargoRecords = recordList)
                        currentPage++
                        emitUiState()
                    }
                    is ResultCustom.Error -> {
                        emitUiState(showError = result.exception.message)
                        emitUiState()
                    }
                }
            }
        }
    }

    /**
     * Mutates the existing selector in place and then sets it again to notify observers. Picking a
     * start later than the current end clears the end: with end 10, picking start 12 gives start
     * 12 and no end. Picking an end earlier than the current start clears the end and moves the
     * start to the picked date: with start 10, picking end 5 gives start 5 and no end.
     */
    fun setDateInterval(date: Long, isStart: Boolean) {
        val tempDate = _dateSelected.value ?: DateIntervalSelector(null, null)
        if (isStart) {
            tempDate.setStartDate(date)

            if (tempDate.endDate != null && date > tempDate.endDate!!.date) {
                tempDate.endDate = null
            }
        } else {
            tempDate.setEndDate(date)

            if (tempDate.startDate != null && date < tempDate.startDate!!.date) {
                tempDate.endDate = null
                tempDate.setStartDate(date)
            }
        }
        _dateSelected.value = tempDate
    }

    /**
     * Replaces the selector with a new one that has no start and no end, so later record queries
     * send an empty interval.
     */
    fun clearDateInterval() {
        _dateSelected.value = DateIntervalSelector(null, null)
    }

    /**
     * Runs only after a successful receipt. It resets the rows, project name, extra information
     * and list id, and the logicalInfo getter refills the null extra information with blanks on
     * the next read.
     */
    private fun clearData() {
        _receiptList.value = arrayListOf()
        projectName.set("")
        _logicalInfo.value = null
        cargoListId = -1
    }

    /**
     * One complete UI snapshot per emission. Each getRecordList emission fills at most one of the
     * two record fields, depending on the mode.
     */
    data class ReceiptUiModel(
        val showError: String?,
        val showSuccess: String?,
        val buildingCargoRecords: BasePageResponse<CargoListsItem>?,
        val bridgeCargoRecords: BasePageResponse<BridgeCargoListsItem>?,
        val showLoading: Boolean = false
    )
}
