/*
 * View model for bridge product packing and stock-out screens. Scans and loaded package or
 * cargo-list records become CargoListBean rows, with limits on inventory and on mixing projects,
 * and running totals are kept in sumInfo. typeModel holds the mode (isStockOut, cargoId, edit and
 * weight-check flags), and most methods branch on it, so setCargo, setCheckWeight or setIsStock
 * should run before getPackageOrCargoInformation or getRecordList. A scan flows through
 * checkCargoList, checkQuantity, getProductInfo, addProduct and finally setCargoList, which is the
 * single place that republishes the list and recomputes totals. Network work goes through the two
 * repositories inside viewModelScope, and results come back as uiState messages or LiveData
 * updates.
 */
package com.raltedor.mes.ui.bridge.stock

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.CargoListBean
import com.raltedor.mes.model.bean.DateIntervalSelector
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.BridgeCargoExtraInformation
import com.raltedor.mes.model.dto.response.BridgeAuxiliaryMaterialInformation
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.BridgeOutAuditInfo
import com.raltedor.mes.model.dto.response.BridgePackageInformation
import com.raltedor.mes.model.dto.response.BridgePackageSampleInfo
import com.raltedor.mes.model.dto.response.BridgePackageSampleItem
import com.raltedor.mes.model.dto.response.BridgePartInformation
import com.raltedor.mes.model.dto.response.ProjectBaseInfo
import com.raltedor.mes.model.dto.response.WeightCheckResponse
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.BridgeStockRepository
import com.raltedor.mes.model.type.StockOutStatusEnum
import com.raltedor.mes.utils.DecimalUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

class BridgeStockViewModel(
    internal val stockRepository: BridgeStockRepository,
    internal val bridgeProductsRepository: BridgeProductsRepository,
    internal val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Each emission is a whole new StockUiModel, so observers see separate events rather than
     * merged state.
     */
    private val _uiState = MutableLiveData<StockUiModel>()
    val uiState: LiveData<StockUiModel>
        get() = _uiState

    /**
     * Any field not passed falls back to its default, so an error emission also resets
     * enablePushButton to true and clears packRecords and cargoRecords. Calls such as
     * emitUiState(packRecords = x) followed by emitUiState(showLoading = false) produce two
     * distinct states, and the second carries no records.
     */
    internal fun emitUiState(
        showError: String? = null,
        showSuccess: String? = null,
        packRecords: BasePageResponse<BridgePackageSampleItem>? = null,
        cargoRecords: BasePageResponse<BridgeCargoListsItem>? = null,
        enablePushButton: Boolean = true,
        shouldInputWeight: Boolean? = null,
        showLoading: Boolean = false,
        showInputLogicalDialog: Boolean? = false,
        showOverWeightCodeDialog: WeightCheckResponse? = null
    ) {
        val uiModel = StockUiModel(
            showError = showError,
            showSuccess = showSuccess,
            packRecords = packRecords,
            cargoRecords = cargoRecords,
            enablePushButton = enablePushButton,
            shouldInputWeight = shouldInputWeight,
            showLoading = showLoading,
            showInputLogicalDialog = showInputLogicalDialog,
            showOverWeightCodeDialog = showOverWeightCodeDialog
        )
        _uiState.value = uiModel
    }

    data class StockTypeModel(
        val isStockOut: Boolean,
        val cargoId: Long?,
        val isEdit: Boolean,
        val isWeightCheck: Boolean,
        val editEnable: Boolean
    )

    /**
     * Internal so code outside this class body in the same module can read or replace the mode
     * directly.
     */
    internal val _typeModel = MutableLiveData<StockTypeModel>()
    val typeModel: LiveData<StockTypeModel>
        get() = _typeModel

    /**
     * A null argument means keep the old value, so a field can never be reset to null here;
     * clearData uses -1L to mean no cargo list. With no previous value it starts from packing
     * mode, not editing, no weight check, editable.
     */
    private fun emitTypeModel(
        isStockOut: Boolean? = null,
        cargoId: Long? = null,
        isEdit: Boolean? = null,
        isWeightCheck: Boolean? = null,
        editEnable: Boolean? = null
    ) {
        val oldModel = typeModel.value ?: StockTypeModel(
            isStockOut = false,
            cargoId = null,
            isEdit = false,
            isWeightCheck = false,
            editEnable = true
        )
        val newModel = StockTypeModel(
            isStockOut = isStockOut ?: oldModel.isStockOut,
            cargoId = cargoId ?: oldModel.cargoId,
            isEdit = isEdit ?: oldModel.isEdit,
            isWeightCheck = isWeightCheck ?: oldModel.isWeightCheck,
            editEnable = editEnable ?: oldModel.editEnable
        )
        _typeModel.value = newModel
    }

    internal val _cargoList = MutableLiveData<ArrayList<CargoListBean>>()
    val cargoList: LiveData<ArrayList<CargoListBean>>
        get() = _cargoList

    private val _dateSelected = MutableLiveData<DateIntervalSelector>()
    val dateSelected: LiveData<DateIntervalSelector>
        get() = _dateSelected

    private val _stockOutAuditInfo = MutableLiveData<BridgeOutAuditInfo>()
    val stockOutAuditInfo: LiveData<BridgeOutAuditInfo>
        get() = _stockOutAuditInfo

    /**
     * Logistics details (consignee, driver, plate, phones) that are filled either from a loaded
     * cargo list or from the dialog through pushStockOutInfo.
     */
    private val _logicalInfo = MutableLiveData<BridgeCargoExtraInformation>()
    /**
     * On first read the getter stores a blank BridgeCargoExtraInformation, so observers and
     * weightCheck always see a non-null object after any access.
     */
    val logicalInfo: LiveData<BridgeCargoExtraInformation>
        get() {
            if (_logicalInfo.value == null) {
                _logicalInfo.value = BridgeCargoExtraInformation(
                    consignee = "",
                    consigneePhone = "",
                    licensePlate = "",
                    driver = "",
                    driverPhone = ""
                )
            }
            return _logicalInfo
        }

    /**
     * The initial texts are placeholders shown until setProjectInfo replaces them, with empty
     * strings when no project is set.
     */
    val projectName = ObservableField("项目名称")
    val contractNo = ObservableField("项目编号")
    val weightActual = ObservableField("")
    val sumInfo = ObservableField(SumInfo("", ""))

    /**
     * Passing null clears the name and number and sets projectId back to -1, which unlocks
     * addProduct to accept a product from any project.
     */
    private fun setProjectInfo(project: ProjectBaseInfo?) {
        projectName.set(project?.shortName ?: "")
        contractNo.set(project?.contractNo ?: "")
        projectId = project?.id ?: -1
    }

    /**
     * -1 means no project is locked yet. The first added product or a loaded record sets it, and
     * later products must match it.
     */
    var projectId: Long = -1
    /**
     * Shared by getRecordList and getCargoTodoList. It starts at 1, moves forward only after a
     * successful page load, and goes back to 1 when isRefresh is true.
     */
    private var currentPage = 1

    /**
     * Recomputed from scratch on every setCargoList call, so these are never stale across edits.
     */
    private var weightSum: Double = 0.0
    private var quantitySum: Int = 0

    /**
     * Stays null until parseCargoListInfo runs; weightCheck does nothing while it is null.
     */
    private var shouldInputWeight: Boolean? = null

    private var factoryId: Long? = null
    /**
     * Factory id to display name, read by getFactoryName while building row text.
     */
    internal val factoryMap = HashMap<Long, String>()

    /**
     * Opens an existing package or cargo list for viewing or editing and leaves isStockOut
     * unchanged.
     */
    fun setCargo(id: Long, editEnable: Boolean) {
        emitTypeModel(
            cargoId = id,
            isEdit = true,
            isWeightCheck = false,
            editEnable = editEnable
        )
    }

    /**
     * Weight checking only happens on stock-out lists and is read-only, so all five flags are set
     * together.
     */
    fun setCheckWeight(id: Long) {
        emitTypeModel(
            isStockOut = true,
            cargoId = id,
            isEdit = true,
            isWeightCheck = true,
            editEnable = false
        )
    }

    fun setIsStock(isStockOut: Boolean) {
        emitTypeModel(isStockOut = isStockOut)
    }

    /**
     * A quantity of 0 removes the row. A value above the row's inventory is rejected; for example,
     * inventory 5 with quantity 6 shows an error and keeps the list as it was. The list is changed
     * in place and then pushed through setCargoList so totals follow. index must be inside the
     * list.
     */
    fun editProduct(index: Int, quantity: Int) {
        cargoList.value?.apply {
            if (quantity == 0) {
                this.removeAt(index)
                setCargoList(this)
            } else if (quantity > this[index].inventory) {
                emitUiState(showError = "超出库存")
            } else {
                this[index].setProductQuantity(quantity)
                setCargoList(this)
            }
        }
    }

    /**
     * Toggles only the expand state of one row, but still goes through setCargoList, which
     * re-emits uiState and the totals.
     */
    fun editShowInfo(index: Int) {
        cargoList.value?.apply {
            this[index].showDetail = !this[index].showDetail
            setCargoList(this)
        }
    }

    fun getFactoryList() {
        viewModelScope.launch(provider.computation) {
            loadFactoryList()
        }
    }

    /**
     * Runs after a successful lookup in getProductInfo. inventory <= 0 rejects the product. A
     * project mismatch also rejects it, which keeps one project per list.
     */
    private fun addProduct(product: Any, inventory: Int, factoryId: Long) {
        val bean = covertToCargoListBean(product, inventory, factoryId)
        if (bean != null) {
            if (bean.inventory <= 0) {
                emitUiState(showError = "产品添加失败,库存不足")
                return
            }
            if (this.projectId == (-1).toLong()) {
                setProjectInfo(bean.project)
            } else if (projectId != bean.project.id) {
                emitUiState(showError = "产品需属于同一项目")
                return
            }
            // isFind records whether any existing row matched. A match raises that row by one, and
            // only when nothing matched is the new bean inserted at the top with quantity 1.
            var isFind = false
            // When cargoList already holds a list, that same ArrayList is changed and re-set
            // rather than copied.
            val newList = cargoList.value ?: arrayListOf()
            newList.forEachIndexed { index, it ->
                if (bean.isSameProduct(it)) { // 先相同产品的累加
                    if (it.setProductQuantity(it.quantity.plus(1))) {
                        newList[index] = it
                        setCargoList(newList)
                    } else {
                        emitUiState(showError = "${it.title}-${it.subTitle}已超出库存")
                    }
                    isFind = true
                    return@forEachIndexed
                }
            }

            if (!isFind) { // 没有相同产品就新增一条
                newList.add(0, bean)
                setCargoList(newList)
            }
        }
    }

    /**
     * Entry point for a scanned code. A row already in the list with the same productId and type
     * is raised by one without a server call. For auxiliary materials (type 103) the factory is
     * ignored, while other types must also match factoryId. Only when no row matches does
     * checkQuantity query the server.
     */
    fun checkCargoList(scan: ScanResultBean) {
        if (typeModel.value?.editEnable == false) {
            emitUiState(showError = "当前不允许编辑操作")
            return
        }
        ( cargoList.value ?: arrayListOf()).apply {
            var productIndex: Int = -1
            forEachIndexed { index, bean ->
                if (bean.productId == scan.id && bean.type == scan.type) {  // 条件1：产品ID一致&类别一致
                    if (scan.type == 103 // 是否为辅材
                        || bean.factoryId == scan.factoryId // 工厂一致三相同
                    ) {
                        productIndex = index
                        if (bean.setProductQuantity(bean.quantity.plus(1))) {
                            this.set(productIndex, bean)
                            setCargoList(this)
                        } else {
                            emitUiState(showError = "${bean.title}-${bean.subTitle}已超出库存")
                        }
                        return
                    }
                }
            }
            checkQuantity(scan)
        }
    }

    /**
     * The only path that republishes cargoList, so every edit should end here. Non-stock-out mode
     * shows kilograms. Stock-out mode, or a missing typeModel, shows tonnes. For example, weights
     * 1200.5 and 300 sum to 1500.5, shown as kg in packing mode and as 1500.5 / 1000 = 1.5005 t
     * otherwise. The push button is enabled only while the list is non-empty.
     */
    fun setCargoList(list: ArrayList<CargoListBean>) {
        this.weightSum = 0.0
        this.quantitySum = 0
        list.forEach {
            weightSum += it.weight
            quantitySum += it.quantity
        }
        if (typeModel.value?.isStockOut == false) {
            sumInfo.set(
                SumInfo(
                    DecimalUtil.getNoMoreThanThreeDigits(weightSum) + "kg", quantitySum.toString()
                )
            )
        } else {
            sumInfo.set(
                SumInfo(
                    DecimalUtil.getNoMoreThanFiveDigits(weightSum / 1000) + "t",
                    quantitySum.toString()
                )
            )
        }
        emitUiState(enablePushButton = list.isNotEmpty())
        _cargoList.value = list
    }

    // 按产品类型转换为清单条目，未知类型返回 null
    private fun covertToCargoListBean(
        product: Any,
        // 库存
        inventory: Int,
        factoryId: Long?,
        quantity: Int = 1,
        // 出库单或包中对应的记录ID
        linkId: Long = 0
    ): CargoListBean? {
        // Type codes written here (100 box, 101 element, 102 part, 103 auxiliary material, 111
        // package) are the same codes that checkCargoList, getProductInfo and the parse methods
        // switch on. Row weight is quantity times grossWeight, for example 3 × 12.5 = 37.5. The
        // status text is built once, so later changes to inventory or factoryMap do not update an
        // existing row.
        when (product) {
            is BridgeBoxInformation -> {
                return CargoListBean(
                    productId = product.id,
                    type = 100,
                    title = product.name,
                    subTitle = product.serialNumber,
                    contentInfo = "长度：${product.length}mm\n" +
                            "宽度：${product.width}mm\n" +
                            "高度：${product.height}mm\n" +
                            "单重：${product.grossWeight}kg",
                    contentStatus = "库存：${inventory}\n" +
                            "技术清单数：${product.quantity}\n" +
                            "单体：${product.monomer.name}\n" +
                            "区域：${product.area.name}\n" +
                            "工厂：${getFactoryName(factoryId)}",
                    showDetail = false,
                    project = product.project,
                    quantity = quantity,
                    inventory = inventory,
                    pieceWeight = product.grossWeight,
                    weight = quantity * product.grossWeight,
                    linkId = linkId,
                    factoryId = factoryId

                )
            }
            is BridgeElementInformation -> {
                return CargoListBean(
                    productId = product.id,
                    type = 101,
                    title = product.name,
                    subTitle = product.serialNumber,
                    contentInfo = "长度：${product.length}mm\n" +
                            "宽度：${product.width}mm\n" +
                            "高度：${product.height}mm\n" +
                            "单重：${product.grossWeight}kg",
                    contentStatus = "库存：${inventory}\n" +
                            "技术清单数：${product.quantity}\n" +
                            "单体：${product.monomer.name}\n" +
                            "区域：${product.area.name}\n" +
                            "工厂：${getFactoryName(factoryId)}",
                    showDetail = false,
                    project = product.project,
                    quantity = quantity,
                    inventory = inventory,
                    pieceWeight = product.grossWeight,
                    weight = quantity * product.grossWeight,
                    linkId = linkId,
                    factoryId = factoryId
                )
            }
            is BridgePartInformation -> {
                return CargoListBean(
                    productId = product.id,
                    type = 102,
                    title = "零件",
                    subTitle = product.serialNumber,
                    contentInfo = "规格：${product.specification}\n" +
                            "材质：${product.material}\n" +
                            "单重：${product.grossWeight}kg",
                    contentStatus = "库存：${inventory}\n" +
                            "技术清单数：${product.quantity}\n" +
                            "单体：${product.monomer.name}\n" +
                            "区域：${product.area.name}\n" +
                            "工厂：${getFactoryName(factoryId)}",
                    showDetail = false,
                    project = product.project,
                    quantity = quantity,
                    inventory = inventory,
                    pieceWeight = product.grossWeight,
                    weight = product.grossWeight * quantity,
                    linkId = linkId,
                    factoryId = factoryId
                )
            }
            is BridgeAuxiliaryMaterialInformation -> {
                // Auxiliary materials carry zero weight, so they never add to weightSum. A null
                // factoryId becomes 0 and the factory line is left out.
                return CargoListBean(
                    productId = product.id,
                    type = 103,
                    title = product.thirdName,
                    subTitle = product.serialNumber,
                    contentInfo = "一级分类：${product.firstName}\n" +
                            "二级分类：${product.secondName}\n" +
                            "颜色：${product.color}",
                    contentStatus = "库存：${inventory}\n" +
                            "技术清单数：${product.quantity}\n" +
                            "单体：${product.monomer.name}\n" +
                            "区域：${product.area.name}",
                    showDetail = false,
                    project = product.project,
                    quantity = quantity,
                    inventory = inventory,
                    pieceWeight = 0.0,
                    weight = 0.0,
                    linkId = linkId,
                    factoryId = factoryId ?: 0
                )
            }
            is BridgePackageSampleInfo -> {
                // A package counts as one unit. Its inventory is 1 only when status is 1, so
                // addProduct rejects packages with any other status. Its weight is the whole
                // package weight whatever the quantity.
                return CargoListBean(
                    productId = product.id,
                    type = 111,
                    title = product.typeName,
                    subTitle = product.packSerial,
                    contentInfo = "包类别：${product.typeName}\n" +
                            "打包人：${product.packUserName}",
                    contentStatus = "包重量：${product.totalWeight}\n" +
                            "包内产品数量：${product.totalQuantity}",
                    showDetail = false,
                    project = product.project,
                    quantity = quantity,
                    inventory = if (product.status == 1) 1 else 0,
                    pieceWeight = product.totalWeight,
                    weight = product.totalWeight,
                    linkId = linkId,
                    factoryId = factoryId,
                )
            }
            else -> {
                return null
            }
        }
    }

    /**
     * Returns a fixed unknown-factory label when the id is null or missing from factoryMap.
     */
    private fun getFactoryName(id: Long?): String {
        if (null == id || !factoryMap.containsKey(id)) {
            return "未知工厂"
        }
        return factoryMap[id] ?: ""
    }

    /**
     * Packages skip the inventory query and go straight to getProductInfo with inventory 1. Other
     * types fetch their inventory for the scanned product id, type and factory first.
     */
    private fun checkQuantity(scan: ScanResultBean) {
        // 111 包
        if (scan.type == 111) {
            getProductInfo(scan, 1)
            return
        }
        viewModelScope.launch(provider.main) {
            when (val response = stockRepository.getInventory(scan.id, scan.type, scan.factoryId)) {
                is ResultCustom.Success -> {
                    getProductInfo(scan, response.data)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                }
            }
        }
    }

    /**
     * Picks the repository call by scan type, then hands the resulting data to addProduct. Adding
     * a package is refused only when isStockOut is exactly false; with no typeModel, isStockOut ==
     * false is false, so the package request still goes out. Unknown types stop with an error.
     */
    private fun getProductInfo(scan: ScanResultBean, inventory: Int) {
        viewModelScope.launch(provider.main) {
            val response = when (scan.type) {
                100 -> {
                    bridgeProductsRepository.getBridgeBoxInformation(scan.id)
                }
                101 -> {
                    bridgeProductsRepository.getBridgeElementInformation(scan.id)
                }
                102 -> {
                    bridgeProductsRepository.getBridgePartInformation(scan.id)
                }
                103 -> {
                    bridgeProductsRepository.getBridgeAuxiliaryMaterialInformation(scan.id)
                }
                111 -> {
                    if (typeModel.value?.isStockOut == false) {
                        emitUiState(showError = "不支持添加其他已完成的包")
                        return@launch
                    }
                    stockRepository.getPackageSample(scan.id)
                }
                else -> {
                    emitUiState(showError = "产品类型错误")
                    return@launch
                }
            }

            when (response) {
                is ResultCustom.Success -> {
                    addProduct(response.data, inventory, scan.factoryId)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                }
            }
        }
    }

    /**
     * Runs only once shouldInputWeight is non-null, and it proceeds whether that value is true or
     * false. An empty field passes a null weight. Non-numeric text shows a format error and stops.
     * Otherwise the value is multiplied by 1000, so "2.5" becomes 2500.0. The plate, driver phone
     * and consignee phone must all be filled before weightCheckBlock runs.
     */
    fun weightCheck() {
        shouldInputWeight?.let {
            val weightTemp =
                if (weightActual.get().isNullOrEmpty()) null else (weightActual.get()!!
                    .toDoubleOrNull() ?: run { emitUiState(showError = "重量格式错误"); return }) * 1000.0
            // 判断 清单 号
            if (typeModel.value?.cargoId == -1L) {
                emitUiState(showError = "清单为空")
                return
            }
            //判断逻辑信息是否填写
            if (logicalInfo.value?.licensePlate.isNullOrBlank() ||
                logicalInfo.value?.driverPhone.isNullOrBlank() ||
                logicalInfo.value?.consigneePhone.isNullOrBlank()
            ) {
                emitUiState(showError = "请补全信息")
                return
            }

            viewModelScope.launch(provider.main) {
                weightCheckBlock(weightTemp)
            }
        }
    }

    /**
     * Sends the entered code together with the current cargoId to checkCodeCaptcha. It stops with
     * an error when no cargoId is set.
     */
    fun checkCode(code: String) {
        if (typeModel.value?.cargoId == null) {
            emitUiState(showError = "数据错误")
            return
        }
        typeModel.value?.cargoId?.let {
            viewModelScope.launch(provider.main) {
                checkCodeCaptcha(it, code)
            }
        }
    }

    /**
     * Parameter names map onto the stored fields: transporterName becomes driver and
     * transporterPhoneNumber becomes driverPhone.
     */
    fun pushStockOutInfo(
        transporterPhoneNumber: String,
        licensePlate: String,
        transporterName: String,
        consignee: String,
        consigneePhone: String,
        justLocal: Boolean = false,    // 只更新本地
    ) {
        BridgeCargoExtraInformation(
            consignee = consignee,
            consigneePhone = consigneePhone,
            licensePlate = licensePlate,
            driver = transporterName,
            driverPhone = transporterPhoneNumber
        ).apply {
            // The local copy is stored before any network call. With justLocal the return leaves
            // pushStockOutInfo itself, so only logicalInfo changes.
            _logicalInfo.value = this
            if (justLocal) {
                return
            }
            viewModelScope.launch(provider.computation) {
                pushStockOutInfoBlock(this@apply)
            }
        }
    }

    fun pushPackageInfo() {
        viewModelScope.launch(provider.computation) {
            pushPackageInfoBody()
        }
    }

    /**
     * Non-stock-out mode, or no mode set yet, pages package records; stock-out mode pages cargo
     * lists. Both use the selected date range and no project filter. On success a records state
     * and then a loading-off state are emitted, and currentPage moves forward.
     */
    fun getRecordList(isRefresh: Boolean = false) {
        viewModelScope.launch(provider.main) {
            if (isRefresh) currentPage = 1
            emitUiState(showLoading = true)
            if (typeModel.value?.isStockOut == false || typeModel.value?.isStockOut == null) {
                when (val response = stockRepository.getPackageLists(
                    projectId = null,
                    page = currentPage,
                    date = dateSelected.value
                )) {
                    is ResultCustom.Success -> {
                        emitUiState(packRecords = response.data)
                        currentPage += 1
                        emitUiState(showLoading = false)
                    }
                    is ResultCustom.Error -> {
                        emitUiState(showError = response.exception.message)
                        emitUiState(showLoading = false)
                    }
                }
                return@launch
            }
            if (typeModel.value?.isStockOut == true) {
                when (val response = stockRepository.getCargoList(currentPage, null, dateSelected.value)) {
                    is ResultCustom.Success -> {
                        emitUiState(cargoRecords = response.data)
                        currentPage += 1
                        emitUiState(showLoading = false)
                    }
                    is ResultCustom.Error -> {
                        emitUiState(showError = response.exception.message)
                        emitUiState(showLoading = false)
                    }
                }
                return@launch
            }
        }
    }

    /**
     * Pages cargo lists filtered by status, with no date range, and it shares currentPage with
     * getRecordList. It does not emit a loading-on state before the request.
     */
    fun getCargoTodoList(isRefresh: Boolean = false, cargoStatus: Int = StockOutStatusEnum.STOCK_ON.status) {
        viewModelScope.launch(provider.main) {
            if (isRefresh) currentPage = 1
            when (val response = stockRepository.getCargoList(currentPage, cargoStatus, null)) {
                is ResultCustom.Success -> {
                    emitUiState(cargoRecords = response.data)
                    currentPage += 1
                    emitUiState(showLoading = false)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                    emitUiState(showLoading = false)
                }
            }
        }
    }

    /**
     * Does nothing when no cargoId is set. The result goes only to stockOutAuditInfo, not to
     * uiState.
     */
    fun getCargoListAudit() {
        viewModelScope.launch(provider.main) {
            val cargoId = typeModel.value?.cargoId ?: return@launch
            when (val response = stockRepository.getStockOutListAuditInfo(cargoId)) {
                is ResultCustom.Success -> {
                    response.data.apply {
                        _stockOutAuditInfo.value = this
                    }
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                    emitUiState(showLoading = false)
                }
            }
        }
    }

    /**
     * Approval and refusal both report the same success message; only the isAudit flag sent to the
     * repository differs.
     */
    private fun auditCargoList(isAudit: Boolean) {
        viewModelScope.launch(provider.main) {
            val cargoId = typeModel.value?.cargoId ?: return@launch
            when (val response = stockRepository.auditStockOutList(cargoId, isAudit = isAudit)) {
                is ResultCustom.Success -> {
                    emitUiState(showSuccess = "出库复核完成")
                    emitUiState(showLoading = false)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = response.exception.message)
                    emitUiState(showLoading = false)
                }
            }
        }
    }

    fun approveCargoListAudit() {
        auditCargoList(true)
    }

    fun refuseCargoListAudit() {
        auditCargoList(false)
    }

    /**
     * Needs a mode and a real cargoId; null or -1 means nothing is loaded. Stock-out mode loads a
     * cargo list, and packing mode loads a package.
     */
    fun getPackageOrCargoInformation() {
        val typeModel = typeModel.value ?: return  // 获取出/入库类型和cargoId
        if (typeModel.cargoId == null || typeModel.cargoId == -1L) return
        if (typeModel.isStockOut) { // 出库
            viewModelScope.launch(provider.main) {
                loadCargoListInfo(typeModel)
            }
        } else {
            viewModelScope.launch(provider.main) {
                loadPackageInfo(typeModel)
            }
        }
    }

    /**
     * The id passed in is used as given, not the current cargoId. A missing mode makes this a
     * no-op.
     */
    fun deletePackageOrCargo(id: Long) {
        val isStockOut = typeModel.value?.isStockOut ?: return  // 获取出入库类型
        if (isStockOut) {    // 出库
            viewModelScope.launch(provider.main) {
                deletePackageOrCargoList(id)
            }
        } else {
            viewModelScope.launch(provider.main) {
                deletePackage(id)
            }
        }
    }

    // 包详情转为产品列表
    internal fun parsePackageInfo(info: BridgePackageInformation) {
        // Rows of unknown productType are skipped. For a known type the matching info field must
        // be non-null, or !! throws.
        val list = arrayListOf<CargoListBean>()
        info.productList.forEach { pack ->
            val inventory =
                if (typeModel.value?.editEnable == true) pack.inventory + pack.packQuantity else pack.inventory
            val product = when (pack.productType) {
                100 -> {
                    covertToCargoListBean(pack.boxInfo!!, inventory, pack.factoryId, pack.packQuantity, pack.id)
                }
                101 -> {
                    covertToCargoListBean(pack.elementInfo!!, inventory, pack.factoryId, pack.packQuantity, pack.id)
                }
                102 -> {
                    covertToCargoListBean(pack.machinePartInfo!!, inventory, pack.factoryId, pack.packQuantity, pack.id)
                }
                103 -> {
                    covertToCargoListBean(pack.auxiliaryInfo!!, inventory, pack.factoryId, pack.packQuantity, pack.id)
                }
                else -> null
            }
            if (product != null) {
                list.add(product)
            }
        }
        // Project info is set before setCargoList, so a loaded package locks projectId to its own
        // project.
        setProjectInfo(info.project)
        setCargoList(list)
    }

    internal fun parseCargoListInfo(info: BridgeCargoListInformation) {
        val list = arrayListOf<CargoListBean>()
        // The lambda parameter shadows the outer info; inside the loop, info means one product
        // row.
        info.productList.forEach { info ->
            val inventory =
                if (typeModel.value?.editEnable == true) info.inventory + info.loadQuantity else info.inventory
            val product = when (info.productType) {
                100 -> {
                    covertToCargoListBean(info.boxInfo!!, inventory, info.factoryId, info.loadQuantity, info.id)
                }
                101 -> {
                    covertToCargoListBean(info.elementInfo!!, inventory, info.factoryId, info.loadQuantity, info.id)
                }
                102 -> {
                    covertToCargoListBean(info.machinePartInfo!!, inventory, info.factoryId, info.loadQuantity, info.id)
                }
                103 -> {
                    covertToCargoListBean(info.auxiliaryInfo!!, inventory, info.factoryId, info.loadQuantity, info.id)
                }
                111 -> {
                    // An embedded package counts as one unit, available only while editing is
                    // enabled.
                    val compatibleInventory = if (typeModel.value?.editEnable == true) 1 else 0
                    covertToCargoListBean(info.packInfo!!, compatibleInventory, info.factoryId, 1, info.id)
                }
                else -> null
            }
            if (product != null) {
                list.add(product)
            }
        }
        // Replaces any logistics entered earlier with the values stored on the loaded cargo list.
        _logicalInfo.value = BridgeCargoExtraInformation(
            consignee = info.consignee,
            consigneePhone = info.consigneePhone,
            licensePlate = info.licensePlate,
            driver = info.driver,
            driverPhone = info.driverPhone
        )
        // weightCheck only acts after this assignment, since it requires shouldInputWeight to be
        // non-null.
        shouldInputWeight = info.settlementType == 2  // 结算类型为2时需填写重量
        emitUiState(shouldInputWeight = shouldInputWeight)
        setProjectInfo(info.project)
        setCargoList(list)
    }

    /**
     * The existing selector object is changed in place and then re-posted, so observers fire. A
     * start after the current end clears the end. An end before the current start becomes the new
     * start and clears the end; for example, start 10 with a chosen end of 5 leaves start 5 and no
     * end.
     */
    fun setDateInterval(date: Long, isStart: Boolean) {
        val selector = _dateSelected.value ?: DateIntervalSelector(null, null)
        if (isStart) {
            selector.setStartDate(date)
            selector.endDate?.apply {
                if (date > this.date) {
                    selector.endDate = null
                }
            }
        } else {
            selector.setEndDate(date)
            selector.startDate?.apply {
                if (date < this.date) {
                    selector.setStartDate(date)
                    selector.endDate = null
                }
            }
        }
        _dateSelected.value = selector
    }

    fun clearDateInterval() {
        _dateSelected.value = DateIntervalSelector(null, null)
    }

    /**
     * In weight-check mode this reloads the same list instead of clearing it. Otherwise it unlocks
     * the project, marks no cargo list with -1L, makes the mode editable, blanks the logistics and
     * empties the list. The success message appears only when isAutoClear is false.
     */
    fun clearData(isAutoClear: Boolean = true) {
        if (typeModel.value != null && typeModel.value!!.isWeightCheck) { // 重量复核，重新检测包信息
            getPackageOrCargoInformation()
        } else {
            setProjectInfo(null)
            factoryId = null
            emitTypeModel(cargoId = -1L, isEdit = false, isWeightCheck = false, editEnable = true)
            _logicalInfo.value = BridgeCargoExtraInformation("", "", "", "", "")
            setCargoList(arrayListOf())
            if (!isAutoClear) {
                emitUiState(showSuccess = "清单重置完成")
            }
        }
    }

    /**
     * Fields are one-shot signals for the screen. Records arrive in their own emission and are
     * null in every other state.
     */
    data class StockUiModel(
        val showError: String?,
        val showSuccess: String?,
        val packRecords: BasePageResponse<BridgePackageSampleItem>?,
        val cargoRecords: BasePageResponse<BridgeCargoListsItem>?,
        val enablePushButton: Boolean,
        val shouldInputWeight: Boolean?,
        val showLoading: Boolean = false,
        val showInputLogicalDialog: Boolean?,
        val showOverWeightCodeDialog: WeightCheckResponse?,    // 重量超额弹窗
    )

    /**
     * Totals already formatted with their unit, ready to display.
     */
    data class SumInfo(
        val totalWeight: String,
        val totalQuantity: String
    )

}
