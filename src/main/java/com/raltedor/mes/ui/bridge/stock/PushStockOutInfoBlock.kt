/*
 * Builds and sends the stock-out request from the view model's cargo list. It first signals the
 * start on the main dispatcher. It then splits the cargo items by type and calls the repository
 * with the edit flag and cargo id taken from the type model. Finally it passes the response back
 * on the main dispatcher. _cargoList and _typeModel must hold values, or the !! throws.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.model.dto.request.BridgeCargoExtraInformation
import com.raltedor.mes.model.dto.request.BridgeProductRecord
import com.raltedor.mes.model.dto.request.BridgeStockOutDto
import kotlinx.coroutines.withContext

suspend fun BridgeStockViewModel.pushStockOutInfoBlock(info: BridgeCargoExtraInformation) {
    withContext(provider.main) {
        pushStockOutInfoStart()
    }
    val records = mutableListOf<BridgeProductRecord>()
    // Items of type 111 are only sent by product id
    val deleteRecords = mutableListOf<Long>()
    _cargoList.value!!.forEach {
        if (it.type != 111) {
            records.add(BridgeProductRecord(it.linkId, it.productId, it.factoryId, it.type, it.quantity))
        } else {
            deleteRecords.add(it.productId)
        }
    }
    val response = stockRepository.pushStockOut(
        isUpdate = _typeModel.value!!.isEdit,
        BridgeStockOutDto(info, deleteRecords, records, projectId),
        stockOutId = _typeModel.value!!.cargoId
    )
    withContext(provider.main) {
        pushStockOutInfoResult(response)
    }
}
