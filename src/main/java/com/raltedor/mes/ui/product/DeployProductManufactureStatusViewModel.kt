/*
 * Drives a screen that splits a product's reusable quantity across production line and process
 * pairs and submits the split. getAbnormalProductList publishes candidates through uiState,
 * setAbnormalProduct picks one, and setProductLine and setProcess choose a pair and compute the
 * allowed maximum. quantityPlus, quantityMinus and checkQuantity keep pushQuantity within the
 * bounds, addDeploy records the pair in the deployed list, and pushDeployList sends the entries
 * created in the app. All steps share one DeployInOperation object, which emitOperationData
 * changes in place.
 */
package com.raltedor.mes.ui.product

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
import com.raltedor.mes.model.dto.response.AbnormalProductInfo
import com.raltedor.mes.model.dto.response.FactorySampleList
import com.raltedor.mes.model.dto.response.ProcessInDeploy
import com.raltedor.mes.model.dto.response.ProductionLineInFactory
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.CommonRepository
import com.raltedor.mes.model.repository.UserRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * Repository calls run on provider.computation, and every LiveData write is switched to
 * provider.main first.
 */
class DeployProductManufactureStatusViewModel(
    val buildingProductRepository: BuildingProductsRepository,
    private val userRepository: UserRepository,
    val commonRepository: CommonRepository,
    val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {


    /**
     * The selected product; pushDeployList does nothing while it is null, and a successful submit
     * sets it back to null.
     */
    private val _abnormalProductInfo = MutableLiveData<AbnormalProductInfo>()
    /**
     * Holds the very list object from the product's hasScanList, so addDeploy and deleteDeployItem
     * change that product's list too; it is re-set after each change so observers are notified.
     */
    private val _abnormalProductDeployedList = MutableLiveData<ArrayList<AbnormalProductHasScan>>()
    /**
     * Each emitUiState replaces the whole state, so any field not passed returns to its default.
     */
    private val _uiState = MutableLiveData<ProductDeployUIStatus>()
    /**
     * One object changed in place by emitOperationData; it is replaced only by the explicit
     * resets.
     */
    private val _deployInOperation = MutableLiveData<DeployInOperation>()

    val abnormalProductInfo: LiveData<AbnormalProductInfo> = _abnormalProductInfo
    val abnormalProductDeployedList: LiveData<ArrayList<AbnormalProductHasScan>> =
        _abnormalProductDeployedList
    val uiState: LiveData<ProductDeployUIStatus> = _uiState
    val deployInOperation: LiveData<DeployInOperation> = _deployInOperation

    /**
     * Parsed with toInt by the quantity methods, and set to "0" whenever a line, process or
     * product is chosen.
     */
    val pushQuantity = ObservableField("0")//数量

    /**
     * Replaced as a whole on a successful fetch; an empty response leaves the previous list as it
     * was.
     */
    val factorySampleList = ArrayList<FactorySampleList>()

    /**
     * Maps production line id to target quantity minus produced quantity; a line missing from it
     * counts as 0 in the max.
     */
    private val targetTaskUnProducedMap =  HashMap<Long, Int>()

    fun getAbnormalProductList(data: ScanResultBean) {
        viewModelScope.launch(provider.computation) {
            val response = buildingProductRepository.getAbnormalProductList(data.id, data.type)
            // A result that is neither Success nor Error emits nothing.
            if (response is ResultCustom.Success) {
                val abnormalProductDtoList = response.data.content
                withContext(provider.main) {
                    if (abnormalProductDtoList.isEmpty()) {
                        emitUiState(showError = "无相关异常信息")
                    } else {
                        emitUiState(showAbnormalProductList = abnormalProductDtoList)
                    }
                }
            } else if (response is ResultCustom.Error) {
                withContext(provider.main) {
                    emitUiState(showError = response.exception.message)
                }
            }
        }
    }

    fun getFactoryList() {
        viewModelScope.launch(provider.computation) {
            val response = commonRepository.getFactorySampleList()
            withContext(provider.main) {
                if (response is ResultCustom.Success) {
                    val factorySampleList = response.data.content
                    if (factorySampleList.isEmpty()) {
                        emitUiState(showError = "无工厂信息！")
                    } else {
                        // Qualified because the local val of the same name shadows the field.
                        this@DeployProductManufactureStatusViewModel.factorySampleList.clear()
                        this@DeployProductManufactureStatusViewModel.factorySampleList.addAll(
                            factorySampleList
                        )
                    }
                } else if (response is ResultCustom.Error) {
                    emitUiState(showError = response.exception.message)
                }
            }
        }
    }

    fun pushDeployList(){
        // Checked before launching, so no coroutine starts when nothing is selected.
        val abnormalProductInfo = _abnormalProductInfo.value ?: return
        viewModelScope.launch(provider.computation) {
            val deployScanItemList = ArrayList<DeployScanItem>()
            val deployedList = _abnormalProductDeployedList.value
            // Only entries made in the app are sent; the entries loaded from the server are left
            // out.
            deployedList?.forEach { deployItem->
                if(deployItem.isFromApp){
                    deployScanItemList.add(
                        DeployScanItem(
                            processId = deployItem.processId,
                            productionLineId = deployItem.productionLineId,
                            quantity = deployItem.quantity
                        )
                    )
                }
            }
            if(deployScanItemList.isEmpty() ){
                withContext(provider.main){
                    emitUiState(showError = "请至少分配一次后提交")
                }
                return@launch
            }
            val data = DeployScanList(
                id = abnormalProductInfo.id,
                scanList = deployScanItemList
            )
            val response = buildingProductRepository.putAbnormalArtifactDeploy(data,abnormalProductInfo.type)
            if(response is ResultCustom.Success){
                withContext(provider.main){
                    emitUiState(showSuccess = "特殊扫码分配提交成功")
                    // Clearing the selection and the operation means the next submit needs a fresh
                    // product, line and process.
                    _abnormalProductInfo.value = null
                    _deployInOperation.value = DeployInOperation(null, null, null, 0, 0, 0)
                }
            }else if(response is ResultCustom.Error){
                withContext(provider.main){
                    emitUiState(showError = response.exception.message)
                }
            }

        }
    }

    fun setAbnormalProduct(abnormalProduct: AbnormalProductInfo) {
        targetTaskUnProducedMap.clear()
        abnormalProduct.targetTaskList?.forEach {
            targetTaskUnProducedMap[it.productionLineId] = it.quantity - it.producedQuantity
        }
        var hasAssignedQuantity = 0
        abnormalProduct.hasScanList?.forEach {
            hasAssignedQuantity += it.quantity
        }
        // Reset before emitOperationData, which merges into the current value; otherwise the
        // previous product's line and process would carry over.
        _deployInOperation.value = DeployInOperation(null, null, null, 0, 0, 0)
        pushQuantity.set("0")
        emitOperationData(
            info = ProductReusedQuantityInfo(
                reusedHandleQuantity = abnormalProduct.originComponent.reusedHandleQuantity,
                reusedCanUsedQuantity = abnormalProduct.originComponent.reusedHandleQuantity - hasAssignedQuantity,
                unassignQuantity = abnormalProduct.targetComponent.unassignQuantity
            )
        )
        _abnormalProductInfo.value = abnormalProduct
        _abnormalProductDeployedList.value = abnormalProduct.hasScanList
    }

    /*** 检查数量 */
    val verifyInput: (text: String) -> Unit = { checkQuantity() }

    /**
     * Clamps to max first and then to min; because the shown code only ever sets min to 0, max 8
     * with text "12" gives 8, and empty text gives 0.
     */
    private fun checkQuantity() {
        var pushQuantityText = pushQuantity.get()
        val maxQuantity = _deployInOperation.value?.max ?: 0
        val minQuantity = _deployInOperation.value?.min ?: 0
        var pushQuantity = when {
            pushQuantityText.isNullOrEmpty() -> 0
            else -> pushQuantityText.toInt()
        }
        when {
            pushQuantity > maxQuantity -> {
                pushQuantity = maxQuantity
                pushQuantityText = maxQuantity.toString()
                this.pushQuantity.set(pushQuantityText)
            }
        }
        when {
            pushQuantity < minQuantity -> {
                pushQuantity = minQuantity
                pushQuantityText = minQuantity.toString()
                this.pushQuantity.set(pushQuantityText)
            }
        }
        emitOperationData(deployedQuantity = pushQuantity)
    }

    /**
     * Empty text starts at 1, so with max 5 the result is 2. The value only grows while it is
     * below max, and a value already above max is left unchanged.
     */
    fun quantityPlus() {
        val maxQuantity = _deployInOperation.value?.max ?: 0
        var pushQuantityText = pushQuantity.get()
        var pushQuantity = when {
            pushQuantityText.isNullOrEmpty() -> 1
            else -> pushQuantityText.toInt()
        }
        when {
            pushQuantity < maxQuantity -> {
                pushQuantity += 1
            }
        }
        emitOperationData(deployedQuantity = pushQuantity)
        pushQuantityText = pushQuantity.toString()
        this.pushQuantity.set(pushQuantityText)
    }

    /**
     * Decrements, then floors at min: text "1" or empty text both end at 0 when min is 0.
     */
    fun quantityMinus() {
        var minQuantity = _deployInOperation.value?.min ?: 0
        var pushQuantityText = pushQuantity.get()
        var pushQuantity = when {
            pushQuantityText.isNullOrEmpty() -> 1
            else -> pushQuantityText.toInt()
        }
        pushQuantity -= 1
        pushQuantity = when {
            pushQuantity > minQuantity -> pushQuantity
            else -> minQuantity
        }

        emitOperationData(deployedQuantity = pushQuantity)
        pushQuantityText = pushQuantity.toString()
        this.pushQuantity.set(pushQuantityText)
    }

    /**
     * Clears the quantity and bounds before checking anything, so a stale max is never reused;
     * without a process it only stores the line.
     */
    fun setProductLine(productionLine: ProductionLineInFactory) {
        emitOperationData(productLine = productionLine)
        pushQuantity.set("0")
        emitOperationData(deployedQuantity = 0, max = 0, min = 0)
        val operationInfo = _deployInOperation.value ?: return
        if (operationInfo.process == null) return
        val productHasScan = getProductHasScan()
        // Only shows a warning and goes on, because addDeploy later replaces the existing app
        // entry for the same pair.
        if (productHasScan?.isFromApp == true) {
            emitUiState(showError = "请勿重复分配")
        }

        val reusedCanUsedQuantity = operationInfo.productReusedQuantityInfo?.reusedCanUsedQuantity ?: 0
        // Example: map[7] = 6 plus unassignQuantity 4 gives 10, and a usable quantity of 8 caps it
        // at 8.
        var max = (targetTaskUnProducedMap[productionLine.id] ?: 0) +
                (_deployInOperation.value?.productReusedQuantityInfo?.unassignQuantity ?: 0)
        if (max > reusedCanUsedQuantity) max = reusedCanUsedQuantity
        // When max is 0 or less it stays at 0 from the reset above, so the quantity stays 0 and
        // addDeploy rejects it.
        if (max<= 0) {
            emitUiState(showError = "可分配数量不足")
            return
        }
        emitOperationData(max = max, min = 0)
    }

    /**
     * Mirrors setProductLine with the roles swapped: without a production line it only stores the
     * process.
     */
    fun setProcess(process: ProcessInDeploy) {
        emitOperationData(process = process)
        pushQuantity.set("0")
        emitOperationData(deployedQuantity = 0, max = 0, min = 0)
        val operationInfo = _deployInOperation.value ?: return
        if (operationInfo.productLine == null) return
        val productHasScan = getProductHasScan()
        if (productHasScan?.isFromApp == true) {
            emitUiState(showError = "请勿重复分配")
        }
        val reusedCanUsedQuantity = _deployInOperation.value?.productReusedQuantityInfo?.reusedCanUsedQuantity ?: 0
        // The !! holds because the check on productLine above has already returned when it was
        // null.
        var max = (targetTaskUnProducedMap[operationInfo.productLine!!.id] ?: 0)+
                 (_deployInOperation.value?.productReusedQuantityInfo?.unassignQuantity ?: 0)
        if (max > reusedCanUsedQuantity) max = reusedCanUsedQuantity
        if (max <= 0) {
            emitUiState(showError = "可分配数量不足")
            return
        }
        emitOperationData( max = max, min = 0)
    }

    /**
     * Prefers the app-made entry for the current pair, otherwise returns the last matching server
     * entry; ids that are not chosen compare as 0L.
     */
    private fun getProductHasScan(): AbnormalProductHasScan? {
        val deployList = _abnormalProductDeployedList.value ?: return null
        val processId = _deployInOperation.value?.process?.id ?: 0L
        val productionLineId = _deployInOperation.value?.productLine?.id ?: 0L
        var tempResult: AbnormalProductHasScan? = null
        deployList.forEach {
            if (it.processId == processId && it.productionLineId == productionLineId) {
                if (it.isFromApp) return it
                else tempResult = it
            }
        }
        return tempResult
    }


    /**
     * Needs a line, a process and a quantity above 0. An app entry for the same pair is replaced,
     * otherwise the new entry is appended, so a server entry for that pair stays beside it.
     */
    fun addDeploy() {
        val deployInOperation = _deployInOperation.value
        if (deployInOperation?.productLine == null || deployInOperation.process == null || deployInOperation.deployedQuantity <=0) {
            emitUiState(showError = "请确认数据后添加")
            return
        }
        // Before any product is selected there is no list, so nothing happens and no message is
        // shown.
        val deployedList = _abnormalProductDeployedList.value ?: return
        var position = -1
        val scan = AbnormalProductHasScan(
            deployInOperation.process!!.id,
            deployInOperation.process!!.name,
            deployInOperation.productLine!!.id,
            deployInOperation.productLine!!.name,
            deployInOperation.deployedQuantity,
            0L,
            "",
            true
        )
        var hasFound = false
        // The labeled run lets return@loop leave forEachIndexed at the first app-made match.
        run loop@{
            deployedList.forEachIndexed { index, it ->
                if (it.productionLineId == scan.productionLineId && it.processId == scan.processId ) {
                    if(it.isFromApp){
                        hasFound = true
                        position = index
                        return@loop
                    }
                }
            }
        }
        if (hasFound) {
            deployedList[position] = scan
        } else {
            deployedList.add(scan)
        }
        _abnormalProductDeployedList.value = deployedList
        setCanUsedQuantity()
    }

    /**
     * The position indexes the displayed list, so it can remove server entries as well as app-made
     * ones; the usable quantity is then recomputed.
     */
    fun deleteDeployItem(position: Int) {
        val deployedList = _abnormalProductDeployedList.value
        deployedList?.removeAt(position)
        _abnormalProductDeployedList.value = deployedList
        setCanUsedQuantity()
    }

    /**
     * Sums every entry, server and app alike. Example: handle 20 with entries 3, 2 and 6 gives 11,
     * leaving 9 usable.
     */
    private fun setCanUsedQuantity() {
        var allDeployedQuantity = 0
        val deployedList = _abnormalProductDeployedList.value ?: return
        deployedList.forEach {
            allDeployedQuantity += it.quantity
        }
        emitOperationData(allDeployedQuantity = allDeployedQuantity)
    }

    /**
     * Sets LiveData.value, so callers must be on the main thread; the coroutine paths switch to
     * provider.main before calling it.
     */
    fun emitUiState(
        showLoading: Boolean = false,
        showError: String? = null,
        showSuccess: String? = null,
        showAbnormalProductList:List<AbnormalProductInfo>? = null
    ) {
        val uiState = ProductDeployUIStatus(showLoading, showError, showSuccess,showAbnormalProductList)
        _uiState.value = uiState
    }

    /**
     * A null argument means "leave unchanged", so no field can be cleared through this method;
     * resets assign a new DeployInOperation directly.
     */
    private fun emitOperationData(
        productLine: ProductionLineInFactory? = null,
        process: ProcessInDeploy? = null,
        info: ProductReusedQuantityInfo? = null,
        deployedQuantity: Int? = null,
        allDeployedQuantity: Int? = null,
        max: Int? = null,
        min: Int? = null
    ) {
        val data =
            _deployInOperation.value ?: DeployInOperation(
                null,null,null,0,0,0
            )
        if (productLine != null) data.productLine = productLine
        if (process != null) data.process = process
        if (info != null) data.productReusedQuantityInfo = info
        if (deployedQuantity != null) data.deployedQuantity = deployedQuantity
        // Recomputes the usable quantity from the handle quantity; it does nothing while no
        // quantity info is set.
        if (allDeployedQuantity != null) {
            data.productReusedQuantityInfo?.let {
                it.reusedCanUsedQuantity = it.reusedHandleQuantity - allDeployedQuantity
                data.productReusedQuantityInfo = it
            }
        }
        if (max != null) data.max = max
        if (min != null) {
            // Setting min also rewrites the input text to it, so every bounds reset also resets
            // pushQuantity.
            data.min = min
            pushQuantity.set(min.toString())
        }
        // Re-assigning the same object still dispatches to observers, which is what makes the
        // in-place changes visible.
        _deployInOperation.value = data
    }

    /**
     * A one-shot screen state: at most one message or list is filled in per emission.
     */
    data class ProductDeployUIStatus(
        val showLoading: Boolean,
        val showError: String?,
        val showSuccess: String?,
        val showAbnormalProductList:List<AbnormalProductInfo>?
    )

    /**
     * max and min bound pushQuantity; deployedQuantity mirrors the last value that was clamped or
     * stepped.
     */
    data class DeployInOperation(
        var productLine: ProductionLineInFactory?,
        var process: ProcessInDeploy?,
        var productReusedQuantityInfo: ProductReusedQuantityInfo?,
        var deployedQuantity: Int,
        var max: Int,
        var min: Int
    )

    /**
     * reusedCanUsedQuantity is reusedHandleQuantity minus all deployed entries, and
     * unassignQuantity is added to each line's unproduced count when the max is computed.
     */
    data class ProductReusedQuantityInfo(
        var reusedHandleQuantity: Int,
        var reusedCanUsedQuantity: Int,
        var unassignQuantity: Int
    )
}
