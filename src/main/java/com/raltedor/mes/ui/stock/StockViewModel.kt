/*
 * Holds the state of a stock-in (packaging) or stock-out (cargo list) editing screen and the
 * network calls behind it. A scan enters through checkCargoList, then goes through checkQuantity
 * for inventory and getProductInfo for details, and lands in addProduct, which merges it into the
 * shared cargo list. Every change to that list goes through setCargoList, which recomputes the
 * totals and publishes the list. The mode lives in the StockTypeModel: isStockOut picks package or
 * cargo endpoints, cargoId -1 marks a cleared list, and editEnable gates scanning. Most calls
 * assume setIsStock, setCargo or setCheckWeight has already set the mode.
 */
package com.raltedor.mes.ui.stock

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
import com.raltedor.mes.model.dto.request.CargoExtraInformation
import com.raltedor.mes.model.dto.response.AuxiliaryMaterialInformation
import com.raltedor.mes.model.dto.response.CargoListInformation
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.model.dto.response.ComponentInformation
import com.raltedor.mes.model.dto.response.EnclosureInformation
import com.raltedor.mes.model.dto.response.FactoryInformation
import com.raltedor.mes.model.dto.response.PackageInformation
import com.raltedor.mes.model.dto.response.PackageSampleInfo
import com.raltedor.mes.model.dto.response.PackageSampleItem
import com.raltedor.mes.model.dto.response.ProjectBaseInfo
import com.raltedor.mes.model.dto.response.StockOutAuditInfo
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.dto.response.WeightCheckResponse
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.StockRepository
import com.raltedor.mes.model.type.StockOutStatusEnum
import com.raltedor.mes.utils.DecimalUtil
import kotlinx.coroutines.launch
import luyao.util.ktx.base.BaseViewModel

/**
 * Repository calls are launched in viewModelScope. Most use provider.main because their results
 * are written straight into LiveData.value.
 */
class StockViewModel(
    internal val stockRepository: StockRepository,
    internal val productRepositoryBuilding: BuildingProductsRepository,
    internal val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * One-shot screen events such as errors, success text, loading, record pages and dialogs. Each
     * emission replaces the whole model.
     */
    private val _uiState = MutableLiveData<StockUiModel>()
    val uiState: LiveData<StockUiModel>
        get() = _uiState

    /**
     * Screen mode. It is only updated through emitTypeModel, which merges with the current value.
     */
    internal val _typeModel = MutableLiveData<StockTypeModel>()
    val typeModel: LiveData<StockTypeModel>
        get() = _typeModel

    /**
     * Current cargo list. Its contents are mutated in place and then republished through
     * setCargoList.
     */
    internal val _cargoList = MutableLiveData<ArrayList<CargoListBean>>()
    val cargoList: LiveData<ArrayList<CargoListBean>>
        get() = _cargoList

    /**
     * Date range for getRecordList. When it is null, the record queries run without a date filter.
     */
    private val _dateSelected = MutableLiveData<DateIntervalSelector>()
    val dateSelected: LiveData<DateIntervalSelector>
        get() = _dateSelected

    /**
     * Filled by getCargoListAudit for the cargo identified by the current cargoId.
     */
    private val _stockOutAuditInfo = MutableLiveData<StockOutAuditInfo>()
    val stockOutAuditInfo: LiveData<StockOutAuditInfo>
        get() = _stockOutAuditInfo

    /**
     * Driver and consignee details for a stock-out. They are validated by weightCheck and replaced
     * by pushStockOutInfo, parseCargoListInfo and clearData.
     */
    private val _logicalInfo = MutableLiveData<CargoExtraInformation>()
    val logicalInfo: LiveData<CargoExtraInformation>
        get() {
            // Reading the getter lazily stores an all-blank CargoExtraInformation, so observers
            // and weightCheck never see a null value. It writes through .value, so it must be read
            // on the main thread.
            if (_logicalInfo.value == null) {
                _logicalInfo.value = CargoExtraInformation("", "", "", "", "")
            }
            return _logicalInfo
        }

    /**
     * Builds a fresh StockUiModel from only the given arguments. Anything not passed falls back to
     * its default: enablePushButton becomes true, showLoading and showInputLogicalDialog become
     * false, and the rest become null. For example, emitUiState(showError = "x") also re-enables
     * the push button and clears any loading flag.
     */
    internal fun emitUiState(
        showError: String? = null,
        showSuccess: String? = null,
        packRecords: BasePageResponse<PackageSampleItem>? = null,
        cargoRecords: BasePageResponse<CargoListsItem>? = null,
        enablePushButton: Boolean = true,
        shouldInputWeight: Boolean? = null,
        showLoading: Boolean = false,
        showInputLogicalDialog: Boolean? = false,
        showOverWeightCodeDialog: WeightCheckResponse? = null,
        showFactoryInfo: FactoryInformation? = null
    ) {
        val uiModel = StockUiModel(
            showError = showError,
            showSuccess = showSuccess,
            showLoading = showLoading,
            packRecords = packRecords,
            cargoRecords = cargoRecords,
            enablePushButton = enablePushButton,
            shouldInputWeight = shouldInputWeight,
            showInputLogicalDialog = showInputLogicalDialog,
            showOverWeightCodeDialog = showOverWeightCodeDialog,
            showFactoryInfo = showFactoryInfo
        )
        _uiState.value = uiModel
    }

    /**
     * A null argument means "keep the current value", so a field can be changed without touching
     * the others. The first call merges with StockTypeModel(false, null, false, false, true). This
     * is why cargoId can never be reset to null here, and clearData uses -1L to mark a cleared
     * list instead.
     */
    private fun emitTypeModel(
        isStockOut: Boolean? = null,
        cargoId: Long? = null,
        isEdit: Boolean? = null,
        isWeightCheck: Boolean? = null,
        editEnable: Boolean? = null
    ) {
        val currentValue =
            _typeModel.value ?: StockTypeModel(false, null, false, false, true)
        val uiModel = StockTypeModel(
            isStockOut = isStockOut ?: currentValue.isStockOut,
            cargoId = cargoId ?: currentValue.cargoId,
            isEdit = isEdit ?: currentValue.isEdit,
            isWeightCheck = isWeightCheck ?: currentValue.isWeightCheck,
            editEnable = editEnable ?: currentValue.editEnable
        )
        _typeModel.value = uiModel
    }

    /**
     * Snapshot for the screen observer. Only non-null fields are meant to trigger an action.
     */
    data class StockUiModel(
        val showError: String?,
        val showSuccess: String?,
        val packRecords: BasePageResponse<PackageSampleItem>?,
        val cargoRecords: BasePageResponse<CargoListsItem>?,
        val enablePushButton: Boolean,
        val shouldInputWeight: Boolean?,
        val showLoading: Boolean = false,
        val showInputLogicalDialog: Boolean?,
        val showOverWeightCodeDialog: WeightCheckResponse?,
        val showFactoryInfo: FactoryInformation?
    )

    /**
     * cargoId is null when no list has been chosen yet, and -1L after clearData. editEnable false
     * blocks scan edits in checkCargoList.
     */
    data class StockTypeModel(
        val isStockOut: Boolean,
        val cargoId: Long?,
        val isEdit: Boolean,
        val isWeightCheck: Boolean,
        val editEnable: Boolean
    )

    /**
     * Already-formatted strings, with a unit suffix, produced by setCargoList.
     */
    data class SumInfo(
        val totalWeight: String,
        val totalQuantity: String
    )

    /**
     * These initial texts are placeholders. setProjectInfo overwrites them, with blank text when
     * the project is null.
     */
    val projectName = ObservableField<String>("项目名称")
    val contractNo = ObservableField<String>("项目编号")
    val weightActual = ObservableField<String>("")
    val sumInfo = ObservableField<SumInfo>(SumInfo("", ""))

    /**
     * -1L means no project has been bound yet. The first product added sets the project, and every
     * later product must match it.
     */
    var projectId: Long = -1L
    /**
     * Stays null until parseCargoListInfo runs. weightCheck does nothing while it is null.
     */
    private var shouldInputWeight: Boolean? = null
    /**
     * Both sums are rebuilt from scratch on each setCargoList call.
     */
    private var weightSum: Double = 0.0
    private var quantitySum: Int = 0
    /**
     * One page cursor shared by getRecordList and getCargoTodoList. A refresh resets it to 1, and
     * each successful page advances it.
     */
    private var currentPage = 1
    /**
     * Maps factory id to factory name. getFactoryName reads it when building product descriptions.
     */
    internal val factoryMap = HashMap<Long, String>()
    private var factoryId: Long? = null

    /**
     * A null project resets the name and contract number to blank and projectId to -1, which lets
     * addProduct bind a new project.
     */
    private fun setProjectInfo(project: ProjectBaseInfo?) {
        projectName.set(project?.shortName ?: "")
        contractNo.set(project?.contractNo ?: "")
        projectId = project?.id ?: -1L
    }

    /**
     * Opens an existing list for viewing or editing. isStockOut is passed as null, so the current
     * mode is kept.
     */
    fun setCargo(id: Long, editEnable: Boolean) {
        emitTypeModel(
            isStockOut = null,
            cargoId = id,
            isEdit = true,
            isWeightCheck = false,
            editEnable = editEnable
        )
    }

    /**
     * Weight-check mode is always a non-editable stock-out. clearData reloads the list in this
     * mode instead of wiping it.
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
        emitTypeModel(
            isStockOut = isStockOut
        )
    }

    /**
     * index must be valid in the current list. A quantity of 0 removes the row. Any other value
     * must not exceed that row's inventory.
     */
    fun editProduct(index: Int, quantity: Int) {
        val list = _cargoList.value
        if (list != null) {
            if (quantity == 0) {
                list.removeAt(index)
                setCargoList(list)
                return
            }
            // Rejects the change before it is applied, so the row keeps its previous quantity.
            if (quantity > list[index].inventory) {
                emitUiState(showError = "超出库存")
                return
            }
            list[index].setProductQuantity(quantity)
            setCargoList(list)
        }
    }

    /**
     * Only toggles whether a row's details are expanded. Republishing the list recomputes totals
     * that have not changed.
     */
    fun editShowInfo(index: Int) {
        val list = _cargoList.value
        if (list != null) {
            list[index].showDetail = !list[index].showDetail
            setCargoList(list)
        }
    }

    fun getFactoryList() {
        viewModelScope.launch(provider.computation) {
            loadFactoryList()
        }
    }

    /**
     * Final step of the scan chain. inventory comes from checkQuantity, or is 1 for packages.
     */
    private fun addProduct(info: Any?, inventory: Int, factoryId: Long) {
        val cargoListBean = covertToCargoListBean(info, inventory, factoryId)
        if (cargoListBean != null) {
            // Catches zero stock, and also packages whose status is not 1, because
            // covertToCargoListBean gives those an inventory of 0.
            if (cargoListBean.inventory <= 0) {
                emitUiState(showError = "产品添加失败,库存不足")
                return
            }
            // The first accepted product fixes the project. A later product from another project
            // is rejected, and the list is left unchanged.
            if (projectId == -1L) {
                setProjectInfo(cargoListBean.project)
            } else {
                if (projectId != cargoListBean.project.id) {
                    emitUiState(showError = "产品需属于同一项目")
                    return
                }
            }
            val list = cargoList.value ?: arrayListOf()
            var isExist = false
            // The loop does not break, so every row that isSameProduct matches is incremented by
            // one. An existing row's quantity grows rather than a new row being added.
            list.forEachIndexed { index, cargo ->
                if (cargoListBean.isSameProduct(cargo)) {
                    // setProductQuantity returns false when the new quantity is refused; in that
                    // case only an error is shown.
                    val result = cargo.setProductQuantity(cargo.quantity + 1)
                    if (result) {
                        list[index] = cargo
                        setCargoList(list)
                    } else {
                        emitUiState(showError = "${cargo.title}-${cargo.subTitle}已超出库存")
                    }
                    isExist = true
                }
            }
            if (!isExist) {
                // New products go to the top of the list.
                list.add(0, cargoListBean)
                setCargoList(list)
            }
        }
    }

    /**
     * Entry point for a scanned code. It first tries to bump an existing row, and only if none
     * matches does it query inventory and details.
     */
    fun checkCargoList(scan: ScanResultBean) {
        if (_typeModel.value != null){
            if (_typeModel.value?.editEnable == false){
                emitUiState(showError = "当前不允许编辑操作")
                return
            }
        }
        val cargos = cargoList.value ?: arrayListOf()
        var hasSameProduct = false
        cargos.forEachIndexed { index, cargo ->
            //类型相同且id相同
            if (cargo.productId == scan.id && cargo.type == scan.type) {
                // Type 3 matches on id and type alone. Other types must also come from the same
                // factory, so the same part from two factories stays as two rows.
                if (scan.type == 3 || cargo.factoryId == scan.factoryId) {   //非辅材还需工厂相同
                    hasSameProduct = true
                }
                if (hasSameProduct) {
                    val result = cargo.setProductQuantity(cargo.quantity + 1)
                    if (result) {
                        cargos[index] = cargo
                        setCargoList(cargos)
                    } else {
                        emitUiState(showError = "${cargo.title}-${cargo.subTitle}已超出库存")
                    }
                    // Stops at the first matching row, after either a bump or an error, so
                    // checkQuantity is skipped.
                    return
                }
            }
        }
        // Reached when there is no match at all, including rows whose id and type match but whose
        // factory differs.
        if (!hasSameProduct) {
            checkQuantity(scan)
        }
    }

    /**
     * Every list change goes through here. Because totals are computed from the list passed in,
     * callers may mutate the list and pass it back.
     */
    fun setCargoList(list: ArrayList<CargoListBean>) {
        weightSum = 0.0
        quantitySum = 0
        list.forEach {
            weightSum += it.weight
            quantitySum += it.quantity
        }
        // Stock-in shows kilograms. Stock-out, or an unset mode, divides by 1000 and shows tonnes.
        // For example, rows weighing 1200.0 and 800.0 sum to 2000.0, which is shown in kilograms
        // for stock-in and becomes 2.0 before the t suffix for stock-out.
        if (_typeModel.value?.isStockOut == false) {
            sumInfo.set(
                SumInfo(
                    DecimalUtil.getNoMoreThanThreeDigits(weightSum) + "kg",
                    quantitySum.toString()
                )
            )
        } else {
            sumInfo.set(SumInfo(DecimalUtil.getNoMoreThanFiveDigits(weightSum / 1000) + "t", quantitySum.toString()))
        }
        // Emitted before the list is published. An empty list disables the push button, and this
        // emission also clears any pending error or loading flag.
        emitUiState(enablePushButton = list.isNotEmpty())
        _cargoList.value = list
    }

    /**
     * Turns a detail object into a list row. The type codes are 0 component, 1 structure, 2
     * enclosure, 3 auxiliary and 11 package. Any other input returns null. id links the row to its
     * server-side entry and is 0 for freshly scanned items.
     */
    private fun covertToCargoListBean(
        info: Any?,
        inventory: Int,
        factoryId: Long?,
        productQuantity: Int = 1,
        id: Long = 0  //产品关联id
    ): CargoListBean? {
        var data: CargoListBean? = null
        when (info) {
            is StructureInformation -> {
                val mDescription = "长度：${info.length}mm\n单重：${info.grossWeight}kg" +
                        "\n材质：${info.material}\n规格：${info.specification}"
                val mRemark = "库存：$inventory\n技术清单数：${info.quantity}" +
                        "\n单体：${info.monomerName}\n区域：${info.areaDivisionName}" +
                        "\n工厂：${getFactoryName(factoryId)}"
                // Weight scales with quantity. For example, a grossWeight of 12.5 with a quantity
                // of 4 gives weight 50.0.
                data = CargoListBean(
                    productId = info.id,
                    type = 1,
                    title = info.name,
                    subTitle = info.serialNumber,
                    contentInfo = mDescription,
                    contentStatus = mRemark,
                    showDetail = false,
                    project = ProjectBaseInfo(
                        id = info.projectId,
                        name = info.projectName,
                        shortName = info.shortName?: "",
                        contractNo = info.contractNo?: ""
                    ),
                    quantity = productQuantity,
                    inventory = inventory,
                    pieceWeight = info.grossWeight,
                    weight = info.grossWeight * productQuantity,
                    linkId = id,
                    factoryId = factoryId
                )
            }
            is ComponentInformation -> {
                val mDescription = "长度：${info.length}mm\n单重：${info.grossWeight}kg" +
                        "\n材质：${info.material}\n规格：${info.specification}"
                val mRemark = "库存：$inventory\n技术清单数：${info.quantity}" +
                        "\n单体：${info.monomerName}\n区域：${info.areaDivisionName}" +
                        "\n工厂：${getFactoryName(factoryId)}"
                data = CargoListBean(
                    productId = info.id,
                    type = 0,
                    title = "",
                    subTitle = info.serialNumber,
                    contentInfo = mDescription,
                    contentStatus = mRemark,
                    showDetail = false,
                    project = ProjectBaseInfo(
                        id = info.projectId,
                        name = info.projectName,
                        shortName = info.shortName?: "",
                        contractNo = info.contractNo?: ""
                    ),
                    quantity = productQuantity,
                    inventory = inventory,
                    pieceWeight = info.grossWeight,
                    weight = info.grossWeight * productQuantity,
                    linkId = id,
                    factoryId = factoryId
                )
            }
            is EnclosureInformation -> {
                val mDescription =
                    "长度：${info.length}mm\n有效宽度：${info.effectiveWidth}mm\n厚度：${info.thickness}" +
                            "mm\n颜色：${info.color}\n版型：${info.plateType}"
                val mRemark =
                    "库存：$inventory\n技术清单数：${info.quantity}\n单体：${info.monomerName}" +
                            "\n工厂：${getFactoryName(factoryId)}"
                // Enclosure rows carry no weight, so they add nothing to the weight total.
                data = CargoListBean(
                    productId = info.id,
                    type = 2,
                    title = info.name,
                    subTitle = info.serialNumber,
                    contentInfo = mDescription,
                    contentStatus = mRemark,
                    showDetail = false,
                    project = ProjectBaseInfo(
                        id = info.projectId,
                        name = info.projectName,
                        shortName = info.shortName?: "",
                        contractNo = info.contractNo?: ""
                    ),
                    quantity = productQuantity,
                    inventory = inventory,
                    pieceWeight = 0.0,
                    weight = 0.0,
                    linkId = id,
                    factoryId = factoryId
                )
            }
            is AuxiliaryMaterialInformation -> {
                val mDescription =
                    "一级分类：${info.firstName}\n二级分类：${info.secondName}\n颜色：${info.color}"
                val mRemark =
                    "库存：$inventory\n技术清单数：${info.quantity}\n单体：${info.monomerName}" +
                            "\n区域：${info.areaDivisionName}"
                // Auxiliary rows also have zero weight. A null factory becomes 0 here, while the
                // other types keep it null.
                data = CargoListBean(
                    productId = info.id,
                    type = 3,
                    title = info.thirdName,
                    subTitle = info.serialNumber,
                    contentInfo = mDescription,
                    contentStatus = mRemark,
                    showDetail = false,
                    project = ProjectBaseInfo(
                        id = info.projectId,
                        name = info.projectName,
                        shortName = info.shortName?: "",
                        contractNo = info.contractNo?: ""
                    ),
                    quantity = productQuantity,
                    inventory = inventory,
                    pieceWeight = 0.0,
                    weight = 0.0,
                    linkId = id,
                    factoryId = factoryId?: 0
                )
            }
            is PackageSampleInfo -> {
                val mDescription = "包类别：${info.typeName}\n打包人：${info.userName}"
                val mRemark =
                    "包重量：${info.totalWeight}\n包内产品数量：${info.totalQuantity}"
                // A package is a single unit. Its weight is the package total, and it counts as in
                // stock only when status is 1.
                data = CargoListBean(
                    productId = info.id,
                    type = 11,
                    title = info.typeName,
                    subTitle = info.bagSerial,
                    contentInfo = mDescription,
                    contentStatus = mRemark,
                    showDetail = false,
                    project = ProjectBaseInfo(
                        id = info.projectId,
                        name = info.projectName,
                        shortName = info.shortName,
                        contractNo = info.contractNo
                    ),
                    quantity = productQuantity,
                    inventory = if (info.status==1) 1 else 0,
                    pieceWeight = info.totalWeight,
                    weight = info.totalWeight,
                    linkId = id,
                    factoryId = factoryId
                )
            }
        }
        return data
    }

    /**
     * Returns the placeholder unknown-factory text when the id is null or not in factoryMap.
     */
    private fun getFactoryName(factoryId: Long?): String {
        return if (factoryId == null || !factoryMap.containsKey(factoryId)) "未知工厂" else factoryMap[factoryId]
            ?: ""
    }

    /**
     * Packages skip the inventory query and are passed on with an inventory of 1. Other types ask
     * the stock repository for the stock of this id, type and factory.
     */
    private fun checkQuantity(scanResultBean: ScanResultBean) {
        if (scanResultBean.type == 11) {   //包不校验库存
            getProductInfo(scanResultBean, 1)
            return
        }
        viewModelScope.launch(provider.main) {
            val result =
                stockRepository.getInventory(scanResultBean.id, scanResultBean.type, scanResultBean.factoryId)
            when (result) {
                is ResultCustom.Success -> {
                    // The inventory result is converted with toInt before it is used as the row's
                    // stock limit.
                    getProductInfo(scanResultBean, result.data.toInt())
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * Fetches details for the scanned type and passes them to addProduct. An unknown type code
     * only shows an error.
     */
    private fun getProductInfo(scanResultBean: ScanResultBean, inventory: Int) {
        viewModelScope.launch(provider.main) {
            val result = when (scanResultBean.type) {
                0 -> productRepositoryBuilding.getComponentInformation(
                    scanResultBean.id
                )
                1 -> productRepositoryBuilding.getStructureInformation(
                    scanResultBean.id
                )
                2 -> productRepositoryBuilding.getEnclosureInformation(
                    scanResultBean.id
                )
                3 -> productRepositoryBuilding.getAuxiliaryMaterialInformation(
                    scanResultBean.id
                )
                11 -> {
                    // Packages are only accepted while the mode is stock-out or still unset. In
                    // stock-in mode they are rejected before any request is made.
                    if (typeModel.value?.isStockOut == false) {
                        emitUiState(showError = "不支持添加其他已完成的包")
                        return@launch
                    }
                    stockRepository.getPackageSample(scanResultBean.id)
                }
                else -> {
                    emitUiState(showError = "产品类型错误")
                    return@launch
                }
            }
            when (result) {
                is ResultCustom.Success -> {
                    addProduct(result.data, inventory, scanResultBean.factoryId)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                }
            }
        }
    }

    /**
     * Requires a list loaded by parseCargoListInfo, a non-cleared cargoId, and a licence plate,
     * driver phone and consignee phone.
     */
    fun weightCheck() {
        if (shouldInputWeight==null) return
        // An empty field gives null, and text that is not a number shows an error and returns.
        // Otherwise the value is multiplied by 1000, so an input of 2.5 becomes 2500.0.
        val currentWeight = if (weightActual.get().isNullOrEmpty()) null else (weightActual.get()!!
            .toDoubleOrNull() ?: run { emitUiState(showError = "重量格式错误"); return }) * 1000
        if (typeModel.value?.cargoId!=null && typeModel.value!!.cargoId == -1L) {
            emitUiState(showError = "清单为空")
            return
        }
        if (logicalInfo.value==null || logicalInfo.value?.licensePlate.isNullOrBlank() ||
            logicalInfo.value?.phone.isNullOrBlank() || logicalInfo.value?.consigneePhone.isNullOrBlank()) {
            emitUiState(showError = "请补全信息")
            return
        }
        viewModelScope.launch(provider.main) {
            weightCheckUpdate(currentWeight)
        }
    }

    /**
     * The code is checked against the current cargoId. It stops with an error when no list is
     * selected.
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
     * Always stores the entered details. With justLocal set, it stops there so the form survives
     * without a request being sent.
     */
    fun pushStockOutInfo(
        transporterPhoneNumber: String,
        licensePlate: String,
        transporterName: String,
        consignee: String,
        consigneePhone: String,
        justLocal: Boolean = false
    ) {
        val info = CargoExtraInformation(
            consignee = consignee,
            consigneePhone = consigneePhone,
            licensePlate = licensePlate,
            name = transporterName,
            phone = transporterPhoneNumber
        )
        _logicalInfo.value = info
        if (justLocal) {
            return
        }
        // Disables the push button before the worker starts, so a second tap cannot send the
        // details twice.
        emitUiState(enablePushButton = false)
        viewModelScope.launch(provider.computation) {
            PushStockOutInfoWorker(this@StockViewModel, info).run()
        }
    }

    fun pushPackageInfo() {
        //包入库, 出库
        viewModelScope.launch(provider.computation) {
            PushPackageInfoWorker(this@StockViewModel).run()
        }
    }

    /**
     * Stock-in pages packages and stock-out pages cargo lists, both filtered by the current date
     * range. If the mode is unset, neither request is made.
     */
    fun getRecordList(isRefresh: Boolean = false) {
        viewModelScope.launch(provider.main) {
            if (isRefresh) currentPage = 1
            emitUiState(showLoading = true)
            if (_typeModel.value?.isStockOut == false) {
                val result = stockRepository.getPackageLists(null, currentPage, _dateSelected.value)
                when (result) {
                    is ResultCustom.Success -> {
                        // The page and the loading-off flag are sent as two emissions, because
                        // each emission replaces the whole model.
                        emitUiState(packRecords = result.data)
                        currentPage++
                        emitUiState(showLoading = false)
                    }
                    is ResultCustom.Error -> {
                        emitUiState(showError = result.exception.message)
                        emitUiState(showLoading = false)
                    }
                }
            } else if (typeModel.value?.isStockOut == true) {
                val result = stockRepository.getCargoList(currentPage, null, _dateSelected.value)
                when (result) {
                    is ResultCustom.Success -> {
                        emitUiState(cargoRecords = result.data)
                        currentPage++
                        emitUiState(showLoading = false)
                    }
                    is ResultCustom.Error -> {
                        emitUiState(showError = result.exception.message)
                        emitUiState(showLoading = false)
                    }
                }
            }
        }
    }

    /**
     * Lists cargo lists with the given status and no date filter. It shares currentPage with
     * getRecordList.
     */
    fun getCargoTodoList(
        isRefresh: Boolean = false,
        cargoStatus: Int = StockOutStatusEnum.STOCK_ON.status
    ) {
        viewModelScope.launch(provider.main) {
            if (isRefresh) currentPage = 1
            val result = stockRepository.getCargoList(currentPage, cargoStatus, null)
            when (result) {
                is ResultCustom.Success -> {
                    emitUiState(cargoRecords = result.data)
                    currentPage++
                    emitUiState(showLoading = false)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                    emitUiState(showLoading = false)
                }
            }
        }
    }

    fun getCargoListAudit() {
        viewModelScope.launch(provider.main) {
            // Without a cargoId the coroutine ends silently.
            val cargoId = _typeModel.value?.cargoId ?: return@launch
            val result = stockRepository.getStockOutListAuditInfo(cargoId)
            when (result) {
                is ResultCustom.Success -> {
                    _stockOutAuditInfo.value = result.data
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
                    emitUiState(showLoading = false)
                }
            }
        }
    }

    /**
     * Sends the approve or reject decision for the current cargo list.
     */
    private fun auditCargoList(isPass: Boolean) {
        viewModelScope.launch(provider.main) {
            val cargoId = _typeModel.value?.cargoId ?: return@launch
            val result = stockRepository.auditStockOutList(cargoId, isPass)
            when (result) {
                is ResultCustom.Success -> {
                    emitUiState(showSuccess = "出库复核完成")
                    emitUiState(showLoading = false)
                }
                is ResultCustom.Error -> {
                    emitUiState(showError = result.exception.message)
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
     * Reloads the current list from the server. It does nothing when the mode is unset or the list
     * is unselected or cleared.
     */
    fun getPackageOrCargoInformation() {
        val typeModal = typeModel.value ?: return
        if (typeModal.cargoId == null || typeModal.cargoId == -1L) return
        if (typeModal.isStockOut) {
            viewModelScope.launch(provider.main) {
                loadStockOutInfo(typeModal)
            }
        } else {
            viewModelScope.launch(provider.main) {
                loadStockInInfo(typeModal)
            }
        }
    }

    /**
     * Removes one entry through the stock-out or stock-in endpoint, chosen by the mode. On success
     * the whole list is reloaded.
     */
    fun deletePackageOrCargo(id: Long) {
        val typeModal = typeModel.value ?: return
        if (typeModal.isStockOut) {
            viewModelScope.launch(provider.main) {
                deleteStockOutItem(id)
            }
        } else {
            viewModelScope.launch(provider.main) {
                deleteStockInItem(id)
            }
        }
    }

    /**
     * Rebuilds the rows from a stored package. Each product's detail field for its type is
     * expected to be non-null.
     */
    internal fun parsePackageInfo(info: PackageInformation) {
        val cargos = arrayListOf<CargoListBean>()
        info.productList.forEach {
            // While editing, the quantity already held by this package is added back to the free
            // stock, so the user can keep or reduce it. For example, inventory 3 and
            // productQuantity 2 give a limit of 5. In read-only mode the limit is the raw
            // inventory.
            val inventory = if (typeModel.value?.editEnable == true) {
                it.inventory + it.productQuantity
            } else it.inventory
            val data = when (it.type) {
                0 -> covertToCargoListBean(
                    it.machinePartInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                1 -> covertToCargoListBean(
                    it.artifactInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                2 -> covertToCargoListBean(
                    it.enclosureInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                3 -> covertToCargoListBean(
                    it.auxiliaryInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                else -> null
            }
            if (data != null) {
                cargos.add(data)
            }
        }
        setProjectInfo(ProjectBaseInfo(id = info.projectId, name = info.projectName, shortName = info.shortName?: "", contractNo = info.contractNo?: ""))
        setCargoList(cargos)
    }

    /**
     * Same rebuild as parsePackageInfo for a cargo list, which can also contain packages. It also
     * restores the logistics details and the weight-input flag.
     */
    internal fun parseCargoListInfo(info: CargoListInformation) {
        val cargos = arrayListOf<CargoListBean>()
        info.productList.forEach {
            val inventory = if (typeModel.value?.editEnable == true) {
                it.inventory + it.productQuantity
            } else it.inventory
            val data = when (it.type) {
                0 -> covertToCargoListBean(
                    it.machinePartInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                1 -> covertToCargoListBean(
                    it.artifactInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                2 -> covertToCargoListBean(
                    it.enclosureInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                3 -> covertToCargoListBean(
                    it.auxiliaryInfo!!, inventory, it.factoryId, it.productQuantity, it.id
                )
                // A nested package is editable only when editEnable is true, in which case its
                // inventory is 1 and not 0.
                11 -> covertToCargoListBean(
                    it.productBagInfo!!, if (typeModel.value?.editEnable == true) 1 else 0, it.factoryId, 1, it.id
                )
                else -> null
            }
            if (data != null) {
                cargos.add(data)
            }
        }
        _logicalInfo.value = CargoExtraInformation(
            consignee = info.consignee,
            consigneePhone = info.consigneePhone,
            licensePlate = info.licensePlate,
            name = info.name,
            phone = info.phone
        )
        // Only settlementType 2 requires an entered weight. Any other value sets false rather than
        // null, so weightCheck will still proceed.
        shouldInputWeight = info.settlementType == 2
        emitUiState(
            shouldInputWeight = shouldInputWeight
        )
        setProjectInfo(
            ProjectBaseInfo(
                id = info.projectId,
                name = info.projectName,
                shortName = info.shortName?: "",
                contractNo = info.contractNo?: ""
            )
        )
        setCargoList(cargos)
    }

    /**
     * Updates one end of the range and keeps start no later than end. For example, with start 10,
     * setting end to 5 clears the end and moves the start to 5.
     */
    fun setDateInterval(date: Long, isStart: Boolean) {
        val dateSelected = _dateSelected.value ?: DateIntervalSelector(null, null)
        if (isStart) {
            dateSelected.setStartDate(date)
            dateSelected.endDate?.let {
                // A start after the current end discards the end.
                if (date > it.date) {   //开始时间大于结束时间，置空
                    dateSelected.endDate = null
                }
            }
        } else {
            dateSelected.setEndDate(date)
            dateSelected.startDate?.let {
                if (date < it.date) { //结束时间小于开始时间，结束时间置空、开始时间置为 date
                    dateSelected.endDate = null
                    dateSelected.setStartDate(date)
                }
            }
        }
        _dateSelected.value = dateSelected
    }

    /**
     * Removes both bounds, so the next record query has no date filter.
     */
    fun clearDateInterval() {
        _dateSelected.value = DateIntervalSelector(null, null)
    }

    /**
     * In weight-check mode the list is reloaded from the server instead of cleared. Otherwise the
     * project, factory, logistics details and rows are reset, and cargoId is set to -1L.
     * isAutoClear false adds a success message for a reset made by the user.
     */
    fun clearData(isAutoClear: Boolean = true) {
        if (_typeModel.value?.isWeightCheck == true) {
            getPackageOrCargoInformation()
        } else {
            setProjectInfo(null)
            factoryId = null
            emitTypeModel(
                isStockOut = null, cargoId = -1L, isEdit = false, isWeightCheck = false,
                editEnable = true
            )
            _logicalInfo.value = CargoExtraInformation("", "", "", "", "")
            setCargoList(arrayListOf())
            if (!isAutoClear) {
                emitUiState(showSuccess = "清单重置完成")
            }
        }
    }

    /**
     * Loading is turned on before the cargoId check, so the early return leaves it on. On success,
     * parseCargoListInfo runs before loading is turned off.
     */
    private suspend fun loadStockOutInfo(typeModel: StockTypeModel) {
        emitUiState(showLoading = true)
        val result =
            stockRepository.getCargoListInfo(typeModel.cargoId ?: return)
        when (result) {
            is ResultCustom.Success -> {
                parseCargoListInfo(result.data)
                emitUiState(showLoading = false)
            }
            is ResultCustom.Error -> {
                emitUiState(showError = result.exception.message)
                emitUiState(showLoading = false)
            }
        }
    }

    /**
     * Same flow as loadStockOutInfo, but it loads a package and rebuilds it through
     * parsePackageInfo.
     */
    private suspend fun loadStockInInfo(typeModel: StockTypeModel) {
        emitUiState(showLoading = true)
        val result =
            stockRepository.getPackageInfo(typeModel.cargoId ?: return)
        when (result) {
            is ResultCustom.Success -> {
                parsePackageInfo(result.data)
                emitUiState(showLoading = false)
            }
            is ResultCustom.Error -> {
                emitUiState(showError = result.exception.message)
                emitUiState(showLoading = false)
            }
        }
    }

    /**
     * On success, reloads the list so the rows and totals match the server.
     */
    private suspend fun deleteStockOutItem(id: Long) {  //清单中的包或产品删除
        emitUiState(showLoading = true)
        val result = stockRepository.deleteCargoList(id)
        when (result) {
            is ResultCustom.Success -> {
                emitUiState(showSuccess = "删除成功")
                emitUiState(showLoading = false)
                getPackageOrCargoInformation()
            }
            is ResultCustom.Error -> {
                emitUiState(showError = result.exception.message)
                emitUiState(showLoading = false)
            }
        }
    }

    /**
     * Deletes through the package endpoint, then reloads in the same way.
     */
    private suspend fun deleteStockInItem(id: Long) {  //清单中的包删除
        emitUiState(showLoading = true)
        val result = stockRepository.deletePackage(id)
        when (result) {
            is ResultCustom.Success -> {
                emitUiState(showSuccess = "删除成功")
                emitUiState(showLoading = false)
                getPackageOrCargoInformation()
            }
            is ResultCustom.Error -> {
                emitUiState(showError = result.exception.message)
                emitUiState(showLoading = false)
            }
        }
    }
}
