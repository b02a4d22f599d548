/*
 * Drives a screen for assigning an abnormal bridge product's reusable quantity to production lines
 * and processes, then submitting those assignments. A scan result loads candidate products through
 * getAbnormalProductList, and setAbnormalProduct picks one, seeding the quantity budget and the
 * list of existing assignments. Choosing a line and a process sets the bounds for the quantity
 * input, and addDeploy and deleteDeployItem edit the assignment list. Each edit recomputes the
 * remaining budget. pushDeployList sends only the entries added in the app. The working selection
 * sits in one DeployInOperation held by _deployInOperation, which emitOperationData mutates in
 * place. Repository calls run on provider.computation and switch to provider.main before touching
 * LiveData, because LiveData.value may only be set on the main thread.
 */
package com.raltedor.mes.ui.bridge.product

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.request.DeployScanItem
import com.raltedor.mes.model.dto.request.DeployScanList
import com.raltedor.mes.model.dto.response.AbnormalProductHasScan
import com.raltedor.mes.model.dto.response.BridgeAbnormalProductInfo
import com.raltedor.mes.model.dto.response.FactorySampleList
import com.raltedor.mes.model.dto.response.ProcessInDeploy
import com.raltedor.mes.model.dto.response.ProductionLineInFactory
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.CommonRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * Dependencies come in through the constructor, so the coroutine dispatchers can be swapped
 * through CoroutinesDispatcherProvider.
 */
class DeployBridgeProductViewModel(
    private val bridgeProductRepository: BridgeProductsRepository,
    private val commonRepository: CommonRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    private val _abnormalProductInfo = MutableLiveData<BridgeAbnormalProductInfo>()
    val abnormalProductInfo: LiveData<BridgeAbnormalProductInfo>
        get() = _abnormalProductInfo

    /**
     * Holds the same ArrayList instance as the selected product's hasScanList. addDeploy and
     * deleteDeployItem mutate it in place and then reassign it so observers fire.
     */
    private val _abnormalProductDeployedList = MutableLiveData<ArrayList<AbnormalProductHasScan>>()
    val abnormalProductDeployedList: LiveData<ArrayList<AbnormalProductHasScan>>
        get() = _abnormalProductDeployedList

    private val _uiState = MutableLiveData<ProductDeployUIStatus>()
    val uiState: LiveData<ProductDeployUIStatus>
        get() = _uiState

    /**
     * One-shot screen messages. emitUiState rebuilds this every time, so any field not passed in a
     * call resets to null or false.
     */
    data class ProductDeployUIStatus(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val showAbnormalProductList: List<BridgeAbnormalProductInfo>?,
    )

    private val _deployInOperation = MutableLiveData<DeployInOperation>()
    val deployInOperation: LiveData<DeployInOperation>
        get() = _deployInOperation

    /**
     * Text of the quantity input, kept as a String for two-way binding. The steppers and
     * checkQuantity parse it to Int, and an empty string counts as 0 or 1 depending on the caller.
     */
    val pushQuantity = ObservableField<String>("0")
    /**
     * Plain list with no observer. getFactoryList replaces its contents on success but emits no UI
     * state then.
     */
    val factorySampleList = ArrayList<FactorySampleList>()
    /**
     * Maps a production line id to its target quantity minus the quantity already produced.
     * setAbnormalProduct rebuilds it, and it caps how much can go to that line.
     */
    private val targetTaskUnProducedMap = HashMap<Long, Int>()
    /**
     * reusedHandleQuantity is the total reusable amount, reusedCanUsedQuantity is that total minus
     * every assigned entry's quantity, and unassignQuantity comes from the target component.
     */
    data class ProductReusedQuantityInfo(
        var reusedHandleQuantity: Int,
        var reusedCanUsedQuantity: Int,
        var unassignQuantity: Int,
    )
    data class DeployInOperation(
        var productLine: ProductionLineInFactory?,
        var process: ProcessInDeploy?,
        var productReusedQuantityInfo: ProductReusedQuantityInfo?,
        var deployedQuantity: Int,//已选择的数量
        var max: Int,// 已选择型号的最大输入值
        var min: Int,// 已选择型号的最小输入值
    )

    fun getAbnormalProductList(data: ScanResultBean) {
        viewModelScope.launch(provider.computation) {
            when (val result =
                bridgeProductRepository.getAbnormalProductList(data.id, data.type)) {
                is ResultCustom.Success -> {
                    val response = result.data
                    withContext(provider.main) {
                        // An empty result is reported as an error message rather than as an empty
                        // list.
                        if (response.content.isEmpty()) {
                            emitUiState(showError = "无相关异常信息")
                        } else {
                            emitUiState(showAbnormalProductList = response.content)
                        }
                    }
                }
                is ResultCustom.Error -> {
                    withContext(provider.main) {
                        emitUiState(showError = result.exception.message)
                    }
                }
            }
        }
    }

    fun getFactoryList() {
        viewModelScope.launch(provider.computation) {
            when (val result = commonRepository.getBridgeFactorySampleInfoList()) {
                is ResultCustom.Success -> {
                    val response = result.data
                    withContext(provider.main) {
                        if (response.content.isEmpty()) {
                            emitUiState(showError = "无工厂信息！")
                        } else {
                            // Clear and then add, so a repeated fetch replaces the list instead of
                            // appending duplicates.
                            factorySampleList.clear()
                            factorySampleList.addAll(response.content)
                        }
                    }
                }

                is ResultCustom.Error -> {
                    withContext(provider.main) {
                        emitUiState(showError = result.exception.message)
                    }
                }
            }
        }
    }

    fun pushDeployList() {
        // Does nothing unless setAbnormalProduct has chosen a product.
        _abnormalProductInfo.value?.let { product ->
            viewModelScope.launch(provider.computation) {
                val deployList = ArrayList<DeployScanItem>()
                _abnormalProductDeployedList.value?.forEach {
                    // Only entries created in the app are sent. Entries that came from the
                    // server's hasScanList stay out of the request.
                    if (it.isFromApp)
                        deployList.add(
                            DeployScanItem(
                                productionLineId = it.productionLineId,
                                processId = it.processId,
                                quantity = it.quantity
                            )
                        )
                }
                if (deployList.isEmpty()) {
                    withContext(provider.main) {
                        emitUiState(showError = "请至少分配一次后提交")
                    }
                    return@launch
                }
                val deployScanList = DeployScanList(product.id, deployList)
                when (val result =
                    bridgeProductRepository.putAbnormalArtifactDeploy(
                        deployScanList,
                        product.type
                    )) {
                    is ResultCustom.Success -> {
                        val data = result.data
                        withContext(provider.main) {
                            emitUiState(showSuccess = "特殊扫码分配提交成功")
                            // A successful submit clears the chosen product and resets the
                            // selection. The assignment list itself is not cleared here.
                            _abnormalProductInfo.value = null
                            _deployInOperation.value =
                                DeployInOperation(null, null, null, 0, 0, 0)
                        }
                    }
                    is ResultCustom.Error -> {
                        withContext(provider.main) {
                            emitUiState(showError = result.exception.message)
                        }
                    }
                }
            }
        }
    }

    fun setAbnormalProduct(abnormalProduct: BridgeAbnormalProductInfo) {
        // Rebuilt for each product, so remaining quantities from a previously chosen product can't
        // leak into the max calculation.
        targetTaskUnProducedMap.clear()
        abnormalProduct.targetTaskList?.forEach {
            targetTaskUnProducedMap[it.productionLineId] = it.quantity - it.producedQuantity
        }
        // Sums every existing scan entry. For example, a reusedHandleQuantity of 10 with entries
        // of 3 and 2 gives a reusedCanUsedQuantity of 5.
        var hasDeployed = 0
        abnormalProduct.hasScanList?.forEach {
            hasDeployed += it.quantity
        }
        // The selection is reset before emitOperationData runs, so the new quantity info merges
        // into a blank state instead of keeping the old line and process.
        _deployInOperation.value = DeployInOperation(null, null, null, 0, 0, 0)
        pushQuantity.set("0")
        emitOperationData(
            productReusedQuantityInfo = ProductReusedQuantityInfo(
                abnormalProduct.originComponent.reusedHandleQuantity,
                abnormalProduct.originComponent.reusedHandleQuantity - hasDeployed,
                abnormalProduct.targetComponent.unassignQuantity,
            )
        )
        _abnormalProductInfo.value = abnormalProduct
        _abnormalProductDeployedList.value = abnormalProduct.hasScanList
    }

    /**
     * Binding callback. It ignores the text it is given and re-reads pushQuantity.
     */
    val verifyInput: (String) -> Unit = {
        checkQuantity()
    }

    /**
     * Clamps the typed value to [min, max], checking max first. With max 5, min 0 and input "8",
     * the text becomes "5" and deployedQuantity becomes 5. If min is greater than max, min wins.
     */
    private fun checkQuantity() {
        val max = _deployInOperation.value?.max ?: 0
        val min = _deployInOperation.value?.min ?: 0
        val input = pushQuantity.get()?.let { if (it.isNotEmpty()) it.toInt() else 0 } ?: 0
        val newMax = if (input > max) {
            pushQuantity.set(max.toString())
            max
        } else {
            input
        }
        val newMin = if (newMax < min) {
            pushQuantity.set(min.toString())
            min
        } else {
            newMax
        }
        emitOperationData(deployedQuantity = newMin)
    }

    fun quantityPlus() {
        val max = _deployInOperation.value?.max ?: 0
        // If the field is empty, it counts as 1. The value increments only while it is below max,
        // so at max 5 an input of "5" stays 5.
        val input = pushQuantity.get()?.let { if (it.isNotEmpty()) it.toInt() else 1 } ?: 1
        val newInput = if (input < max) {
            input + 1
        } else {
            input
        }
        emitOperationData(deployedQuantity = newInput)
        pushQuantity.set(newInput.toString())
    }

    fun quantityMinus() {
        val min = _deployInOperation.value?.min ?: 0
        val input = pushQuantity.get()?.let { if (it.isNotEmpty()) it.toInt() else 1 } ?: 1
        // The value steps down only while the result stays above min. Otherwise it snaps to min,
        // so with min 0 an input of "1" becomes 0.
        val newInput = if (input - 1 > min) {
            input - 1
        } else {
            min
        }
        emitOperationData(deployedQuantity = newInput)
        pushQuantity.set(newInput.toString())
    }

    fun setProductLine(productionLine: ProductionLineInFactory) {
        // A new line clears the quantity and bounds first. Passing min = 0 also writes "0" back
        // into pushQuantity.
        emitOperationData(productLine = productionLine)
        pushQuantity.set("0")
        emitOperationData(deployedQuantity = 0, max = 0, min = 0)
        // Bounds are computed only once both a line and a process are chosen. setProcess does the
        // same calculation from the other side.
        _deployInOperation.value?.process?.let {
            val product = getProductHasScan()
            // The duplicate warning is only a message, and the max calculation still runs
            // afterwards.
            if (product != null && product.isFromApp)
                emitUiState(showError = "请勿重复分配")
            var max = _deployInOperation.value?.productReusedQuantityInfo?.reusedCanUsedQuantity ?: 0
            // max = min(unproduced on this line + unassignQuantity, reusedCanUsedQuantity). With 4
            // unproduced, 3 unassigned and 5 usable, the result is min(7, 5) = 5.
            max = ((targetTaskUnProducedMap[productionLine.id] ?: 0) + (_deployInOperation.value?.productReusedQuantityInfo?.unassignQuantity ?: 0))
                .let { if (it <= max) it else max }
            // On a non-positive max the bounds stay at 0 and 0. addDeploy then rejects any add,
            // because deployedQuantity can't exceed 0.
            if (max <= 0) {
                emitUiState(showError = "可分配数量不足")
                return
            }
            emitOperationData(max = max, min = 0)
        }
    }

    fun setProcess(process: ProcessInDeploy) {
        emitOperationData(process = process)
        pushQuantity.set("0")
        emitOperationData(deployedQuantity = 0, max = 0, min = 0)
        _deployInOperation.value?.productLine?.let {
            val product = getProductHasScan()
            if (product != null && product.isFromApp)
                emitUiState(showError = "请勿重复分配")
            // A line missing from targetTaskUnProducedMap counts as 0 unproduced.
            val unProduced = targetTaskUnProducedMap[it.id] ?: 0
            var max = _deployInOperation.value?.productReusedQuantityInfo?.reusedCanUsedQuantity ?: 0
            max = (unProduced + (_deployInOperation.value?.productReusedQuantityInfo?.unassignQuantity ?: 0))
                .let { available -> if (available <= max) available else max }
            if (max <= 0) {
                emitUiState(showError = "可分配数量不足")
                return
            }
            emitOperationData(max = max, min = 0)
        }
    }

    // Prefers an entry added in the app; otherwise the last matching entry
    private fun getProductHasScan(): AbnormalProductHasScan? {
        _abnormalProductDeployedList.value?.let {
            // When no process or line is selected, the id falls back to 0L, which matches only
            // entries that have an id of 0.
            val processId = _deployInOperation.value?.process?.id ?: 0L
            val productionLineId = _deployInOperation.value?.productLine?.id ?: 0L
            var found: AbnormalProductHasScan? = null
            it.forEach { scan ->
                if (scan.processId == processId && scan.productionLineId == productionLineId) {
                    if (scan.isFromApp)
                        return scan
                    found = scan
                }
            }
            return found
        } ?: return null
    }

    fun addDeploy() {
        // Requires a line, a process and a positive quantity. The checks are joined with
        // short-circuit ||, so the !! accesses below only run after these nulls have been ruled
        // out.
        _deployInOperation.value.let {
            if (it == null || it.productLine == null || it.process == null || it.deployedQuantity <= 0) {
                emitUiState(showError = "请确认数据后添加")
                return
            }
            // If no assignment list exists yet, because no product has been set, nothing is added.
            _abnormalProductDeployedList.value?.let { deployedList ->
                val deployedItem = AbnormalProductHasScan(
                    processId = it.process!!.id,
                    processName = it.process!!.name,
                    productionLineId = it.productLine!!.id,
                    productionLineName = it.productLine!!.name,
                    quantity = it.deployedQuantity,
                    teamId = 0L,
                    teamName = "",
                    isFromApp = true
                )
                var isDeployed = false
                var position = -1
                // Only an app-created entry for the same line and process is replaced. A server
                // entry with the same pair is left as it is, and the new entry is appended beside
                // it.
                for ((index, abnormalProductHasScan) in deployedList.withIndex()) {
                    if (abnormalProductHasScan.productionLineId == deployedItem.productionLineId && abnormalProductHasScan.processId == deployedItem.processId && abnormalProductHasScan.isFromApp) {
                        isDeployed = true
                        position = index
                        break
                    }
                }
                if (isDeployed)
                    deployedList[position] = deployedItem
                else
                    deployedList.add(deployedItem)
                _abnormalProductDeployedList.value = deployedList
                // Recomputes the usable budget from the whole list, including server entries.
                setCanUsedQuantity()
            }
        }
    }

    /**
     * position must be a valid index in the current list, because removeAt throws otherwise.
     * Removing any entry gives its quantity back to reusedCanUsedQuantity.
     */
    fun deleteDeployItem(position: Int) {
        val newList = _abnormalProductDeployedList.value?.let {
            it.removeAt(position)
            it
        }
        _abnormalProductDeployedList.value = newList
        setCanUsedQuantity()
    }

    /**
     * Totals every entry's quantity and passes the total to emitOperationData, which sets
     * reusedCanUsedQuantity = reusedHandleQuantity − total.
     */
    private fun setCanUsedQuantity() {
        _abnormalProductDeployedList.value?.let {
            var allDeployed = 0
            it.forEach {
                allDeployed += it.quantity
            }
            emitOperationData(allDeployedQuantity = allDeployed)
        }
    }

    fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showAbnormalProductList: List<BridgeAbnormalProductInfo>? = null
    ) {
        val updateState = ProductDeployUIStatus(
            showLoading,
            showError,
            showSuccess,
            showAbnormalProductList
        )
        _uiState.value = updateState
    }

    /**
     * Merges only the non-null arguments into the current selection. A null argument can't clear a
     * field, so callers reset by assigning a fresh DeployInOperation.
     */
    private fun emitOperationData(
        productLine: ProductionLineInFactory? = null,
        process: ProcessInDeploy? = null,
        productReusedQuantityInfo: ProductReusedQuantityInfo? = null,
        deployedQuantity: Int? = null,
        allDeployedQuantity: Int? = null,
        max: Int? = null,
        min: Int? = null,
    ) {
        // Mutates the existing object in place. It starts from a blank state only when none has
        // been emitted yet.
        val operationState = _deployInOperation.value
            ?: DeployInOperation(null, null, null, 0, 0, 0)
        if (productLine != null)
            operationState.productLine = productLine
        if (process != null)
            operationState.process = process
        if (productReusedQuantityInfo != null)
            operationState.productReusedQuantityInfo = productReusedQuantityInfo
        deployedQuantity?.let {
            operationState.deployedQuantity = it
        }
        // This has no effect until productReusedQuantityInfo has been set by setAbnormalProduct.
        allDeployedQuantity?.let {
            operationState.productReusedQuantityInfo?.let { data ->
                data.reusedCanUsedQuantity =
                    data.reusedHandleQuantity - it
                operationState.productReusedQuantityInfo = data
            }
        }
        max?.let {
            operationState.max = it
        }
        min?.let {
            operationState.min = it
            // Setting min also rewrites the input text, so every bound update puts the field back
            // to min.
            pushQuantity.set(it.toString())
        }
        // Reassigning the same mutated instance is what notifies observers of the change.
        _deployInOperation.value = operationState
    }
}
