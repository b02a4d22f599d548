/*
 * Runs an install-reporting screen. A scanned product code is checked against the current mode,
 * and the product's details are fetched from the building or bridge product repository. They are
 * mapped into one common view bean, and then the receipted and installed quantities are loaded to
 * work out how many units can still be installed. The entered quantity in pushQuantity is kept
 * within 0..excessQuantity by the plus, minus and typed-input paths, and pushRecord submits it and
 * reloads the quantities on success. Results reach the UI through three LiveData values, and the
 * scan, quantity and submit steps share state through the mutable id and quantity fields, which
 * clearData resets before each new scan. getRecord separately lists install records for the date
 * held in dateSelected.
 */
package com.raltedor.mes.ui.install

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCheck
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.bean.ProductCommonViewBean
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.request.InstallRecord
import com.raltedor.mes.model.dto.response.BridgeBoxInformation
import com.raltedor.mes.model.dto.response.BridgeElementInformation
import com.raltedor.mes.model.dto.response.BridgePartInformation
import com.raltedor.mes.model.dto.response.ComponentInformation
import com.raltedor.mes.model.dto.response.EnclosureInformation
import com.raltedor.mes.model.dto.response.InstallRecords
import com.raltedor.mes.model.dto.response.InstallationQuantity
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.BridgeStockRepository
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.StockRepository
import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.model.type.ProductTypes

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import luyao.util.ktx.base.BaseViewModel

/**
 * Product details come from productRepositoryBuilding for scan types 0, 1 and 2 and from
 * bridgeProductsRepository for 100, 101 and 102. Quantity lookups and submissions use
 * bridgeStockRepository or stockRepository depending on whether ProductTypes.getProductModel maps
 * the type to FunctionModelEnum.BRIDGE.value.
 */
class ProductInstallViewModel(
    internal val productRepositoryBuilding: BuildingProductsRepository,
    internal val bridgeProductsRepository: BridgeProductsRepository,
    internal val stockRepository: StockRepository,
    internal val bridgeStockRepository:BridgeStockRepository,
    internal val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * Each emitUiState call replaces the whole model. Any field the caller does not pass falls
     * back to the emitUiState defaults (no progress, button enabled, no messages, no records)
     * rather than keeping its previous value.
     */
    data class ProductUiModel(
        val showProgress: Boolean,
        val enableConfirmButton: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val installRecords: List<InstallRecords>?
    )

    /**
     * All four values are preformatted strings for display. excessQuantity also carries a label
     * and a line break ahead of the number, built in getQuantity.
     */
    data class InstallStatus(
        val listQuantity: String,
        val receiptedQuantity: String,
        val installedQuantity: String,
        val excessQuantity: String,
    )


    /* <editor-fold desc="ObservableStates"> */
    private val _uiState = MutableLiveData<ProductUiModel>()
    val uiState: LiveData<ProductUiModel> get() = _uiState

    /**
     * Set to null by clearData while a new scan loads, and filled only when a quantity lookup
     * succeeds.
     */
    internal val _installStatus = MutableLiveData<InstallStatus?>()
    val installStatus: LiveData<InstallStatus?> get() = _installStatus

    private val _productInformation = MutableLiveData<ProductCommonViewBean?>()
    val productInformation: LiveData<ProductCommonViewBean?> get() = _productInformation
    /* </editor-fold> */


    // 系统赋值
    var productId = -1L
    /**
     * Taken from the loaded product in viewProduct and sent in every InstallRecord. It stays -1
     * until a product has loaded.
     */
    internal var projectId: Long = -1L
    /**
     * Holds the scan type code (0, 1, 2, 100, 101 or 102 as routed in getProductInfo). It is
     * assigned only after the product lookup succeeds.
     */
    var productType = -1
    /**
     * Computed as receipted minus installed in getQuantity, and used as the upper bound for every
     * quantity edit and for pushRecord. After clearData it is 0, so all input clamps to 0 until
     * quantities arrive.
     */
    internal var excessQuantity = 0 //可安装数量
    /**
     * Read by resolveResult against BUILDING and by getRecord against BRIDGE. Any other value
     * takes the bridge branch in resolveResult and the non-bridge branch in getRecord.
     */
    var modelType: Int = -1
    /**
     * Stored by getQuantity so that pushRecord can pass the same figure back when it refreshes the
     * quantities after a submit.
     */
    internal var listQuantity = -1 //单据数量

    //UI绑定值
    val dateSelected = ObservableField<String>()
    /**
     * Holds the quantity as text. setQuantity writes it and getCurrentQuantity parses it back, so
     * the text is the only store of the chosen number.
     */
    val pushQuantity = ObservableField("0")


    /* <editor-fold desc="查询产品基本信息"> */
    private fun getProductInfo(scan: ScanResultBean) {
        // Keeps the confirm button disabled for the whole lookup so that nothing can be submitted
        // against a half-loaded product.
        emitUiState(showProgress = false, enableConfirmButton = false)
        // The lookup runs on the computation dispatcher. Every LiveData write below switches to
        // provider.main because emitUiState and viewProduct set .value, which LiveData allows only
        // on the main thread.
        viewModelScope.launch(provider.computation) {
            // Unsupported type codes give null, which falls through to the generic failure message
            // below.
            val res = when (scan.type) {
                //建筑
                0 -> {
                    productRepositoryBuilding.getComponentInformation(scan.id)
                }

                1 -> {
                    productRepositoryBuilding.getStructureInformation(scan.id)
                }

                2 -> {
                    productRepositoryBuilding.getEnclosureInformation(scan.id)
                }
                //桥梁
                100 -> {
                    bridgeProductsRepository.getBridgeBoxInformation(scan.id)
                }
                101 -> {
                    bridgeProductsRepository.getBridgeElementInformation(scan.id)
                }
                102 -> {
                    bridgeProductsRepository.getBridgePartInformation(scan.id)
                }
                else -> {
                    null
                }
            }
            // productId and productType are committed only on success, so after a failed lookup
            // they stay at the -1 set by clearData.
            if (res is ResultCustom.Success) {
                withContext(provider.main) {
                    productId = scan.id
                    productType = scan.type
                    viewProduct(res.data)
                }
            } else if (res is ResultCustom.Error) {
                withContext(provider.main) {
                    emitUiState(showError = res.exception.message, enableConfirmButton = false)
                }
            } else {
                // Reached both for the null result of an unsupported type and for any result that
                // is neither Success nor Error.
                withContext(provider.main) {
                    emitUiState(showError = "获取产品信息失败", enableConfirmButton = false)
                }
            }
        }
    }

    /* </editor-fold> */

    /* <editor-fold desc="上报操作"> */
    fun pushRecord() {
        emitUiState(showProgress = true, enableConfirmButton = false)
        if (pushQuantity.get() == null) {
            return
        }
        // Parsed with toInt, so this path relies on the text being a plain integer, as setQuantity
        // always writes.
        pushQuantity.get()!!.toInt().run {
            // For example, with excessQuantity 3 and an entry of 5 the error is shown and
            // return@run leaves the block without launching a submit.
            if (this > excessQuantity) {
                emitUiState(showProgress = false, showError = "超过可安装数量")
                return@run
            }
            viewModelScope.launch(provider.main) {
                // Combines the ids set during the scan and viewProduct with the entered quantity,
                // so a product must have loaded first or the ids are still -1.
                val record = InstallRecord(productId, productType, projectId, this@run)
                val result = when (ProductTypes.getProductModel(productType)) {
                    FunctionModelEnum.BRIDGE.value -> {
                        bridgeStockRepository.pushInstallRecord(record)
                    }
                    else -> {
                        stockRepository.pushInstallRecord(record)
                    }
                }

                ResultCheck.check(result,
                    {
                        emitUiState(
                            showProgress = false,
                            showSuccess = "上报完成"
                        )
                        // Reloading recomputes excessQuantity and the status from the server.
                        // listQuantity is passed back unchanged because the quantity response does
                        // not carry it.
                        getQuantity(listQuantity, productId, productType)
                    },
                    {
                        emitUiState(showProgress = false, showError = it)
                    })
            }
        }
    }

    /* </editor-fold> */

    /* <editor-fold desc="获取进出库单剩余数量"> */
    internal fun viewProduct(product:Any?){
        // A null product is ignored, and so is an object of a type with no branch. Each branch
        // maps its fields into the common bean and records projectId. It then loads quantities
        // using the product's own id and the type code that getProductInfo used to fetch it.
        product?.let {
            when (it) {
                is StructureInformation -> {
                    _productInformation.value = ProductCommonViewBean(
                        projectName = it.shortName,
                        contractNo = it.contractNo,
                        areaName = it.areaDivisionName,
                        monomerName = it.monomerName,
                        serialNumber = it.serialNumber,
                        productName = it.name,
                        productInfo = getDetailInfo(it)
                    )
                    projectId = it.projectId
                    // Code 1 matches the scan type routed to getStructureInformation, so later
                    // stock calls see the same type as the scan.
                    getQuantity(it.quantity, it.id, 1)
                }
                is EnclosureInformation -> {
                    _productInformation.value = ProductCommonViewBean(
                        projectName = it.shortName,
                        contractNo = it.contractNo,
                        areaName = it.areaDivisionName,
                        monomerName = it.monomerName,
                        serialNumber = it.serialNumber,
                        productName = it.name,
                        productInfo = getDetailInfo(it)
                    )
                    projectId = it.projectId
                    getQuantity(it.quantity, it.id, 2)
                }
                is ComponentInformation -> {
                    _productInformation.value = ProductCommonViewBean(
                        projectName = it.shortName,
                        contractNo = it.contractNo,
                        areaName = it.areaDivisionName,
                        monomerName = it.monomerName,
                        serialNumber = it.serialNumber,
                        productName = "",
                        productInfo = getDetailInfo(it)
                    )
                    projectId = it.projectId
                    getQuantity(it.quantity, it.id, 0)
                }
                is BridgeBoxInformation->{
                    // Bridge products keep project, area and monomer as nested objects, whereas
                    // the building types above expose flat fields.
                    _productInformation.value = ProductCommonViewBean(
                        projectName = it.project.shortName,
                        contractNo = it.project.contractNo,
                        areaName = it.area.name,
                        monomerName = it.monomer.name,
                        serialNumber = it.serialNumber,
                        productName = it.name,
                        productInfo = getDetailInfo(it)
                    )
                    projectId = it.project.id
                    getQuantity(it.quantity,it.id,100)
                }
                is BridgeElementInformation->{
                    _productInformation.value = ProductCommonViewBean(
                        projectName = it.project.shortName,
                        contractNo = it.project.contractNo,
                        areaName = it.area.name,
                        monomerName = it.monomer.name,
                        serialNumber = it.serialNumber,
                        productName = it.name,
                        productInfo = getDetailInfo(it)
                    )
                    projectId = it.project.id
                    getQuantity(it.quantity,it.id,101)
                }
                is BridgePartInformation->{
                    _productInformation.value = ProductCommonViewBean(
                        projectName = it.project.shortName,
                        contractNo = it.project.contractNo,
                        areaName = it.area.name,
                        monomerName = it.monomer.name,
                        serialNumber = it.serialNumber,
                        productName = "---",
                        productInfo = getDetailInfo(it)
                    )
                    projectId = it.project.id
                    getQuantity(it.quantity,it.id,102)
                }
            }
        }
    }


    internal fun getQuantity(listQuantity: Int, productId: Long, productType: Int) {
        // The parameter has the same name as the field, so the qualified this is needed to store
        // it. pushRecord reads this field later.
        this@ProductInstallViewModel.listQuantity = listQuantity
        // Disables confirm until the new remaining quantity is known.
        emitUiState(showProgress = false, enableConfirmButton = false)
        viewModelScope.launch(provider.computation) {
            val result = when(ProductTypes.getProductModel(productType)){
                FunctionModelEnum.BRIDGE.value->{
                    bridgeStockRepository.getInstallationQuantity(productId, productType)
                }
                else->{
                    stockRepository.getInstallationQuantity(productId, productType)
                }
            }

            withContext(provider.main) {
                ResultCheck.check(
                    result,
                    {
                        // Assumes the success payload is an InstallationQuantity. For example,
                        // receipted 10 and installed 4 give excessQuantity 6, the label shows 6,
                        // and confirm is enabled. Installed exceeding receipted gives a negative
                        // value and a disabled button.
                        val installQuantity = it as InstallationQuantity
                        excessQuantity =
                            installQuantity.receiptedQuantity - installQuantity.installedQuantity
                        _installStatus.value = InstallStatus(
                            listQuantity = listQuantity.toString(),
                            receiptedQuantity = installQuantity.receiptedQuantity.toString(),
                            installedQuantity = installQuantity.installedQuantity.toString(),
                            excessQuantity = "可安装\n${excessQuantity}"
                        )
                        emitUiState(showProgress = false, enableConfirmButton = excessQuantity > 0)
                    },
                    {
                        emitUiState(showProgress = false, enableConfirmButton = false, showError = it)
                    })
            }
        }
    }


    /* </editor-fold> */

    /* <editor-fold desc="构件属性查询">*/
    private fun getDetailInfo(product: EnclosureInformation): ArrayList<BaseKeyValueStringItem> {
        // Builds label/value rows for the detail list, with units appended as text. The
        // getDetailInfo overloads are picked at compile time from the smart-cast type in each
        // viewProduct branch, so a new product type needs both a branch there and an overload
        // here.
        val result = ArrayList<BaseKeyValueStringItem>()
        result.add(BaseKeyValueStringItem("长度", "${product.length}mm"))
        result.add(BaseKeyValueStringItem("宽度", "${product.effectiveWidth}mm"))
        result.add(BaseKeyValueStringItem("厚度", "${product.thickness}mm"))
        result.add(BaseKeyValueStringItem("表面积", "${product.totalArea}mm²"))
        result.add(BaseKeyValueStringItem("总长度", "${product.totalLength}m"))
        result.add(BaseKeyValueStringItem("版型", product.plateType))
        result.add(BaseKeyValueStringItem("颜色", product.color))
        return result
    }

    /**
     * Structure rows report net weight as the unit weight, unlike the component and bridge
     * overloads, which use gross weight.
     */
    private fun getDetailInfo(product: StructureInformation): ArrayList<BaseKeyValueStringItem> {
        val result = ArrayList<BaseKeyValueStringItem>()
        result.add(BaseKeyValueStringItem("长度", "${product.length}mm"))
        result.add(BaseKeyValueStringItem("单重", "${product.netWeight}kg"))
        result.add(BaseKeyValueStringItem("总重", "${product.totalGrossWeight}kg"))
        result.add(BaseKeyValueStringItem("材质", product.material))
        result.add(BaseKeyValueStringItem("规格", product.specification))
        result.add(BaseKeyValueStringItem("图号", product.drawingNumber))
        result.add(BaseKeyValueStringItem("备注", product.remark))
        return result
    }

    private fun getDetailInfo(product: ComponentInformation): ArrayList<BaseKeyValueStringItem> {
        val result = ArrayList<BaseKeyValueStringItem>()
        result.add(BaseKeyValueStringItem("长度", "${product.length}mm"))
        result.add(BaseKeyValueStringItem("单重", "${product.grossWeight}kg"))
        result.add(BaseKeyValueStringItem("总单重", "${product.totalGrossWeight}kg"))
        result.add(BaseKeyValueStringItem("材质", product.material))
        result.add(BaseKeyValueStringItem("规格", product.specification))
        result.add(BaseKeyValueStringItem("图号", product.drawingNumber))
        result.add(BaseKeyValueStringItem("备注", product.remark))
        return result
    }

    /**
     * Same rows as the component overload, read from the bridge part's fields.
     */
    private fun getDetailInfo(product:BridgePartInformation): ArrayList<BaseKeyValueStringItem> {
        val result = ArrayList<BaseKeyValueStringItem>()
        result.add(BaseKeyValueStringItem("长度", "${product.length}mm"))
        result.add(BaseKeyValueStringItem("单重", "${product.grossWeight}kg"))
        result.add(BaseKeyValueStringItem("总单重", "${product.totalGrossWeight}kg"))
        result.add(BaseKeyValueStringItem("材质", product.material))
        result.add(BaseKeyValueStringItem("规格", product.specification))
        result.add(BaseKeyValueStringItem("图号", product.drawingNumber))
        result.add(BaseKeyValueStringItem("备注", product.remark))
        return result
    }

    /**
     * Bridge elements add width and height and have no material or specification rows.
     */
    private fun getDetailInfo(product:BridgeElementInformation): ArrayList<BaseKeyValueStringItem> {
        val result = ArrayList<BaseKeyValueStringItem>()
        result.add(BaseKeyValueStringItem("长度", "${product.length}mm"))
        result.add(BaseKeyValueStringItem("宽度", "${product.width}mm"))
        result.add(BaseKeyValueStringItem("高度", "${product.height}mm"))
        result.add(BaseKeyValueStringItem("单重", "${product.grossWeight}kg"))
        result.add(BaseKeyValueStringItem("总单重", "${product.totalGrossWeight}kg"))
        result.add(BaseKeyValueStringItem("图号", product.drawingNumber))
        result.add(BaseKeyValueStringItem("备注", product.remark))
        return result
    }

    /**
     * Identical layout to the bridge element overload, read from the box's fields.
     */
    private fun getDetailInfo(product:BridgeBoxInformation): ArrayList<BaseKeyValueStringItem> {
        val result = ArrayList<BaseKeyValueStringItem>()
        result.add(BaseKeyValueStringItem("长度", "${product.length}mm"))
        result.add(BaseKeyValueStringItem("宽度", "${product.width}mm"))
        result.add(BaseKeyValueStringItem("高度", "${product.height}mm"))
        result.add(BaseKeyValueStringItem("单重", "${product.grossWeight}kg"))
        result.add(BaseKeyValueStringItem("总单重", "${product.totalGrossWeight}kg"))
        result.add(BaseKeyValueStringItem("图号", product.drawingNumber))
        result.add(BaseKeyValueStringItem("备注", product.remark))
        return result
    }
    /* </editor-fold> */


    /* <editor-fold desc="上报数量设置">*/
    val verifyInput: (String) -> Unit = {
        checkQuantity()
    }

    /**
     * Clamps the typed value into 0..excessQuantity and writes it back. For example, with
     * excessQuantity 6, typing 9 becomes 6, typing -2 becomes 0, and 4 stays 4.
     */
    private fun checkQuantity() {
        val getQuantity = getCurrentQuantity()
        if (getQuantity > excessQuantity) {
            setQuantity(excessQuantity)
        } else if (getQuantity < 0) {
            setQuantity(0)
        } else {
            setQuantity(getQuantity)
        }
    }

    /**
     * Never goes above excessQuantity. For example, with a limit of 6, a value of 5 becomes 6 and
     * 6 stays 6, though it is still rewritten so that the button state is re-emitted.
     */
    fun quantityPlus() {
        val currentQuantity = getCurrentQuantity()
        if (currentQuantity < excessQuantity) {
            setQuantity(currentQuantity + 1)
        } else {
            setQuantity(currentQuantity)
        }
    }

    /**
     * Decrements first and floors at 0, so 1 becomes 0 and 0 stays 0 instead of going to -1.
     */
    fun quantityMinus() {
        val currentQuantity = getCurrentQuantity() - 1
        if (currentQuantity <= 0) {
            setQuantity(0)
        } else {
            setQuantity(currentQuantity)
        }
    }

    // 获取文本框验证完成后最终的数量
    private fun getCurrentQuantity(): Int {
        // A null field also yields 0. For example, typing 99999999999 clamps to 2147483647, which
        // checkQuantity then lowers to excessQuantity.
        return pushQuantity.get()?.run {
            // An empty field counts as 0 and values outside the Int range are clamped to it; text
            // that is not a number still throws.
            if (pushQuantity.get()!!.isNotEmpty()) {
                pushQuantity.get()!!.toBigInteger()
                    .coerceIn(Int.MIN_VALUE.toBigInteger(), Int.MAX_VALUE.toBigInteger()).toInt()
            } else {
                0
            }
        } ?: 0
    }


    // 设置UI显示的数量
    private fun setQuantity(quantity: Int) {
        // Confirm is enabled only for a positive quantity, so 0 can never be submitted through the
        // button.
        emitUiState(
            showProgress = false,
            enableConfirmButton = quantity > 0
        )
        pushQuantity.set(quantity.toString())
    }

    /* </editor-fold> */

    private fun emitUiState(
        showProgress: Boolean = false,
        enableConfirmButton: Boolean = true,
        showError: String? = null,
        showSuccess: String? = null,
        installRecords: List<InstallRecords>? = null
    ) {
        // Builds the model and publishes it with .value, so every caller must already be on the
        // main thread.
        ProductUiModel(
            showProgress,
            enableConfirmButton,
            showError,
            showSuccess,
            installRecords
        ).run {
            _uiState.value = this
        }
    }

    /* <editor-fold desc="单据号扫码"> */
    fun resolveResult(it: ScanResultBean) {
        // In building mode only types 1 and 2 are accepted, although getProductInfo can also fetch
        // type 0. In any other mode only 100 and 101 are accepted, not 102.
        if (modelType == FunctionModelEnum.BUILDING.value){
            if (it.type == 1 || it.type == 2) {
                // Resetting before the fetch means that a submit during the load sees -1 ids and a
                // limit of 0 rather than the previous product's values.
                clearData()
                getProductInfo(it)
            } else {
                emitUiState(showProgress = false, showError = "仅支持构件或围护的扫码安装")
            }
        }else{
            if (it.type == 100 || it.type == 101) {
                clearData()
                getProductInfo(it)
            } else {
                emitUiState(showProgress = false, showError = "仅支持箱体单元件的扫码安装")
            }
        }

    }

    /**
     * listQuantity and the entered pushQuantity text are left unchanged here. listQuantity is
     * replaced by the next getQuantity call.
     */
    private fun clearData() {
        _productInformation.value = null
        excessQuantity = 0
        projectId = -1L
        productId = -1L
        productType = -1
        _installStatus.value = null
    }

    /* </editor-fold> */

    //获取安装记录
    fun getRecord() {
        viewModelScope.launch(provider.main) {
            // Without a selected date nothing is requested and no state is emitted.
            val date = dateSelected.get() ?: return@launch
            // Only BRIDGE mode reads bridge records; every other modelType value reads from
            // stockRepository.
            val result = when( modelType){
                FunctionModelEnum.BRIDGE.value->{
                    bridgeStockRepository.getInstallRecords(date)
                }
                else->{
                    stockRepository.getInstallRecords(date)
                }
            }

            ResultCheck.check(result,
                    {
                        // Assumes the success payload is a list response of InstallRecords, and
                        // passes its content straight into the UI model.
                        val data = it as BaseListResponse<InstallRecords>
                        emitUiState(
                            showProgress = false,
                            showError = null,
                            installRecords = data.content,
                            showSuccess = null
                        )
                    },
                    {
                        emitUiState(
                            showProgress = false,
                            showError = it
                        )
                    })
            }
        }
}
