/*
 * Runs a gas inbound-storage screen. It loads gas purchase orders, and the user either picks an
 * order or opens an existing editable storage record. It then builds a list of gas line items from
 * scans and edits and submits them in one save. Repository calls run on the computation
 * dispatcher, and results switch to the main dispatcher before any LiveData value is set.
 * orderInfo.isEdit locks the chosen order and is passed to the save. A successful save clears
 * orderInfo, gasList and storageRecord.
 */
package com.raltedor.mes.ui.materialStorage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.bean.GasInputItem
import com.raltedor.mes.model.bean.ScanResultBean
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.DetailGasStorageList
import com.raltedor.mes.model.dto.request.MaterialSaveGasStorageList
import com.raltedor.mes.model.dto.response.ConfigDetail
import com.raltedor.mes.model.dto.response.MaterialOrderListItem
import com.raltedor.mes.model.dto.response.MaterialStorageDetail
import com.raltedor.mes.model.dto.response.MaterialStorageListRecord
import com.raltedor.mes.model.dto.response.MaterialThirdClassInfo
import com.raltedor.mes.model.repository.CommonRepository
import com.raltedor.mes.model.repository.MaterialRepository
import com.raltedor.mes.model.type.MaterialAmountFillEnum
import com.raltedor.mes.model.type.MaterialBaseClassEnum
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * Takes its repositories and dispatchers from the constructor, so tests can pass in other
 * dispatchers.
 */
class GasStorageViewModel(
    private val materialRepository: MaterialRepository,
    private val commonRepository: CommonRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {
    /**
     * One-shot feedback channel: every emission is a fresh model with only the fields passed to
     * emiGasStorageUIModel set and the rest null, so observers see just the latest event.
     */
    private val _uiState = MutableLiveData<GasStorageUIModel>()
    val uiState: LiveData<GasStorageUIModel> = _uiState
    private val _orderInfo: MutableLiveData<MaterialOrderInfo> = MutableLiveData()
    val orderInfo: LiveData<MaterialOrderInfo> = _orderInfo
    /**
     * Holds one mutable ArrayList; addGas and setGas change that same instance in place, then
     * reassign it so observers are notified.
     */
    private val _gasList: MutableLiveData<ArrayList<GasInputItem>> = MutableLiveData()
    val gasList: LiveData<ArrayList<GasInputItem>> = _gasList
    private val _storageRecord: MutableLiveData<List<MaterialStorageListRecord>> = MutableLiveData()
    val storageRecord: LiveData<List<MaterialStorageListRecord>> = _storageRecord
    /**
     * Stays false until getConfig succeeds; it is a plain property, so readers only see the result
     * when they next read it.
     */
    var isFillSubmit = false

    fun getOrderList() {
        // In edit mode the order comes from the storage record being edited, so the order list is
        // not fetched and an error message is shown instead.
        if (orderInfo.value?.isEdit == true) {
            emiGasStorageUIModel(
                showError = "编辑不可更改订单"
            )
        } else {
            viewModelScope.launch(provider.computation) {
                val orderList: ResultCustom<BaseListResponse<MaterialOrderListItem>> =
                    materialRepository.getMaterialOrderList(MaterialBaseClassEnum.GAS.value)
                // Only Success and Error are handled; any other result type emits nothing.
                if (orderList is ResultCustom.Success) {
                    val tmp = orderList.data
                    withContext(provider.main) {
                        emiGasStorageUIModel(
                            showOrderList = tmp.content
                        )
                    }
                } else if (orderList is ResultCustom.Error) {
                    withContext(provider.main) {
                        emiGasStorageUIModel(
                            showError = orderList.exception.message
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from setOrder to load the storage records of the chosen order that can still be
     * edited; an error leaves the previous records in place.
     */
    private fun getStorageRecord(orderId: Long) {
        viewModelScope.launch(provider.computation) {
            val obtainStorageList: ResultCustom<BasePageResponse<MaterialStorageListRecord>> =
                materialRepository.getEditAbleStorageListRecord(orderId)
            if (obtainStorageList is ResultCustom.Success) {
                val tmp = obtainStorageList.data
                withContext(provider.main) {
                    _storageRecord.value = tmp.content
                }
            } else if (obtainStorageList is ResultCustom.Error) {
                withContext(provider.main) {
                    emiGasStorageUIModel(
                        showError = obtainStorageList.exception.message
                    )
                }
            }
        }
    }


    /**
     * Loads one storage record, rebuilds the gas list from its detail lines and switches the
     * screen into edit mode for that record.
     */
    private fun getStorageDetail(storageId: Long) {
        viewModelScope.launch(provider.computation) {
            val obtainStorageListDetail: ResultCustom<MaterialStorageDetail> =
                materialRepository.getStorageListDetail(storageId)
            if (obtainStorageListDetail is ResultCustom.Success) {
                val tmp = obtainStorageListDetail.data
                withContext(provider.main) {
                    val tmpGasList = ArrayList<GasInputItem>()
                    tmp.detailList.forEach {
                        // Copies class data from the detail line and sets serialNumber to an empty
                        // string.
                        val tmpMaterialThirdClassInfo = MaterialThirdClassInfo(
                            basicClass = it.basicClass,
                            checkUnit = it.checkUnit,
                            firstClassId = it.firstClassId,
                            firstClassName = it.firstClassName,
                            secondClassId = it.secondClassId,
                            secondClassName = it.secondClassName,
                            serialNumber = "",
                            thirdClassId = it.thirdClassId,
                            thirdClassName = it.thirdClassName,
                            unit = it.unit
                        )
                        // Null values fall back before multiplying. Example: unitPrice 12.5,
                        // volume 4.0 and unitNet null give totalPrice 50.0, checkNetValue 1.0 and
                        // checkTotal 4.0. A null unitPrice keeps purchasePrice null but makes
                        // totalPrice 0.0.
                        val tmpGasInputItem = GasInputItem(
                            gasInfo = tmpMaterialThirdClassInfo,
                            volume = it.volume ?: 0.0,//已录入库存量
                            purchasePrice = it.unitPrice,
                            totalPrice = (it.unitPrice ?: 0.0) * (it.volume ?: 0.0),
                            checkNetValue = it.unitNet ?: 1.0,
                            checkTotal = (it.unitNet ?: 1.0) * (it.volume ?: 0.0)
                        )
                        tmpGasList.add(tmpGasInputItem)
                    }
                    // Replaces whatever items were already in the list rather than appending to
                    // them.
                    _gasList.value = tmpGasList
                    // orderNo is filled from the record's storageNo. isEdit true blocks
                    // getOrderList, and storageId is passed to the save so it targets this record.
                    _orderInfo.value = MaterialOrderInfo(
                        orderId = tmp.orderId,
                        orderNo = tmp.storageNo,
                        isEdit = true,
                        storageId = storageId,
                    )
                }
            } else if (obtainStorageListDetail is ResultCustom.Error) {
                withContext(provider.main) {
                    emiGasStorageUIModel(
                        showError = obtainStorageListDetail.exception.message
                    )
                }
            }
        }
    }

    fun getConfig() {
        viewModelScope.launch(provider.computation) {
            val config: ResultCustom<ConfigDetail> = commonRepository.getConfig()
            if (config is ResultCustom.Success) {
                val tmp = config.data
                // fillAmountMethod is treated as a bit set: the AND keeps only SUBMIT's bits, so
                // the flag is true only when every SUBMIT bit is present, whatever other bits are
                // set.
                isFillSubmit =
                    (tmp.wmsBase.fillAmountMethod and MaterialAmountFillEnum.SUBMIT.value) ==
                            MaterialAmountFillEnum.SUBMIT.value
            } else if (config is ResultCustom.Error) {
                withContext(provider.main) {
                    emiGasStorageUIModel(
                        showError = config.exception.message
                    )
                }
            }
        }
    }

    /**
     * Starts a new storage on the chosen order, with no storage id and edit mode off, then loads
     * that order's editable records; the current gas list is kept.
     */
    fun setOrder(materialOrderListItem: MaterialOrderListItem) {
        _orderInfo.value = MaterialOrderInfo(
            orderId = materialOrderListItem.orderId,
            orderNo = materialOrderListItem.orderNo,
            isEdit = false,
            storageId = null,
        )
        getStorageRecord(materialOrderListItem.orderId)
    }

    fun parsingScanData(data: ScanResultBean) {
        // Only scan results of type 4 go on to the lookup; every other type shows an error
        // message.
        if (data.type != 4) {
            emiGasStorageUIModel(
                showError = "仅支持扫描物料二维码"
            )
        } else {
            getMaterialThirdClass(data.id)
        }
    }

    private fun getMaterialThirdClass(id: Long) {
        viewModelScope.launch(provider.computation) {
            val materialThirdClassInfo: ResultCustom<MaterialThirdClassInfo> =
                materialRepository.getMaterialThirdClassInfo(id)
            if (materialThirdClassInfo is ResultCustom.Success) {
                val tmp = materialThirdClassInfo.data
                withContext(provider.main) {
                    // Only items whose base class is gas are sent to the view through showGasInfo;
                    // any other class shows an error message.
                    if (tmp.basicClass == MaterialBaseClassEnum.GAS.value) {
                        emiGasStorageUIModel(
                            showGasInfo = tmp
                        )
                    } else {
                        emiGasStorageUIModel(
                            showError = "仅可录入气体"
                        )
                    }
                }
            } else if (materialThirdClassInfo is ResultCustom.Error) {
                withContext(provider.main) {
                    emiGasStorageUIModel(
                        showError = materialThirdClassInfo.exception.message
                    )
                }
            }
        }

    }

    fun pushStorage() {
        // Both checks run on the caller's thread before anything is launched, so an invalid submit
        // never reaches the repository.
        if (orderInfo.value?.orderId == null) {
            emiGasStorageUIModel(
                showError = "采购单必选"
            )
        } else if (gasList.value.isNullOrEmpty()) {
            emiGasStorageUIModel(
                showError = "请至少添加一项气体"
            )
        } else {
            viewModelScope.launch(provider.computation) {
                val params = ArrayList<DetailGasStorageList>()
                // The not-null assertion relies on the empty check made before the launch.
                gasList.value!!.forEach {
                    // Each row is sent with the gas base class, type 1 and an empty remark; its
                    // net value, unit, volume, third-class id and price come from the row.
                    params.add(
                        DetailGasStorageList(
                            basicClass = MaterialBaseClassEnum.GAS.value,
                            unitNet = it.checkNetValue,
                            remark = "",
                            type = 1,
                            unit = it.gasInfo.unit,
                            volume = it.volume,
                            thirdClassId = it.gasInfo.thirdClassId,
                            purchasePrice = it.purchasePrice,
                        )
                    )
                }
                // Arguments are positional. orderId is asserted non-null by the first check,
                // storageId is null for a new storage, and isEdit is passed separately so the
                // repository can tell a new save from an update.
                val pushStorage: ResultCustom<Any> = materialRepository.saveGasStorageList(
                    MaterialSaveGasStorageList(
                        MaterialBaseClassEnum.GAS.value,
                        params,
                        null,
                        "",
                        orderInfo.value!!.orderId!!,
                        orderInfo.value?.storageId,
                        null,
                    ), orderInfo.value?.isEdit,

                    )
                if (pushStorage is ResultCustom.Success) {
                    withContext(provider.main) {
                        // Data is cleared before the success message, so observers reacting to it
                        // already see the empty state.
                        clearData()
                        emiGasStorageUIModel(
                            showSuccess = "提交成功"
                        )
                    }
                } else if (pushStorage is ResultCustom.Error) {
                    withContext(provider.main) {
                        emiGasStorageUIModel(
                            showError = pushStorage.exception.message
                        )
                    }
                }
            }
        }

    }

    /**
     * Resetting orderInfo to all nulls with isEdit false lets getOrderList work again, and makes
     * pushStorage reject until a new order is set.
     */
    private fun clearData() {
        _gasList.value = ArrayList()
        _storageRecord.value = ArrayList()
        _orderInfo.value = MaterialOrderInfo(null, null, false, null)
    }

    /**
     * isEdit and storageId are set together: false with null for a new storage, true with the
     * record id when editing.
     */
    data class MaterialOrderInfo(
        val orderId: Long?,
        val orderNo: String?,
        val isEdit: Boolean?,
        val storageId: Long?,
    )

    /**
     * Each instance carries one event; fields that were not passed to emiGasStorageUIModel are
     * null.
     */
    data class GasStorageUIModel(
        val showSuccess: String?,
        val showError: String?,
        val showMessage: String?,
        val showOrderList: List<MaterialOrderListItem>?,
        val showGasInfo: MaterialThirdClassInfo?,
    )


    /**
     * Sets LiveData.value directly, so it must run on the main thread; every caller here either
     * runs on the caller's thread or wraps it in withContext(provider.main).
     */
    private fun emiGasStorageUIModel(
        showSuccess: String? = null,
        showError: String? = null,
        showMessage: String? = null,
        showOrderList: List<MaterialOrderListItem>? = null,
        showGasInfo: MaterialThirdClassInfo? = null,
    ) {
        _uiState.value = GasStorageUIModel(
            showSuccess = showSuccess,
            showError = showError,
            showMessage = showMessage,
            showOrderList = showOrderList,
            showGasInfo = showGasInfo
        )
    }

    /**
     * Creates the list on first use; duplicate gases are allowed and are simply appended.
     */
    fun addGas(gasItem: GasInputItem) {
        val tmp = _gasList.value ?: ArrayList()
        tmp.add(gasItem)
        _gasList.value = tmp
    }

    fun setGas(gasItem: GasInputItem, position: Int) {
        val tmp = _gasList.value ?: ArrayList()
        // A volume of exactly 0.0 deletes the row. For example, with three rows, setGas(item with
        // volume 0.0, 1) leaves two rows, and the old row 2 moves to index 1. position must be a
        // valid index of the current list.
        if (gasItem.volume == 0.0) {
            tmp.removeAt(position)
        } else {
            tmp[position] = gasItem
        }
        _gasList.value = tmp
    }

    /**
     * Opening a record from storageRecord loads its detail, which replaces the gas list and turns
     * on edit mode.
     */
    fun setEditStorageList(materialStorageListRecord: MaterialStorageListRecord) {
        getStorageDetail(materialStorageListRecord.id)
    }

}
