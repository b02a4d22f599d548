/*
 * Builds a package upload from the current cargo list and sends it through the repository. The
 * push button is disabled first and re-enabled only when the push fails.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.request.BridgePackageDto
import com.raltedor.mes.model.dto.request.BridgeProductItem
import kotlinx.coroutines.withContext

suspend fun BridgeStockViewModel.pushPackageInfoBody() {
    // The button is switched off on the main dispatcher before the request, so it stays off while
    // the push is pending.
    withContext(provider.main) { emitUiState(enablePushButton = false) }

    val bodyList = ArrayList<BridgeProductItem>()
    // Each cargo entry becomes one body item, with linkId used as the item id.
    _cargoList.value!!.forEach { bean ->
        bodyList.add(
            BridgeProductItem(
                id = bean.linkId,
                productId = bean.productId,
                factoryId = bean.factoryId,
                productType = bean.type,
                productQuantity = bean.quantity
            )
        )
    }
    val body = BridgePackageDto(bodyList, projectId)
    // _typeModel must be set, because both !! reads throw on null.
    val result = stockRepository.pushPackage(_typeModel.value!!.isEdit, body, _typeModel.value!!.cargoId)
    withContext(provider.main) {
        when (result) {
            is ResultCustom.Success -> {
                emitUiState(
                    showSuccess = "操作成功！"
                )
                // On success the data is cleared and the button is left disabled.
                clearData()
            }
            is ResultCustom.Error -> {
                emitUiState(
                    showError = result.exception.message,
                    enablePushButton = true
                )
            }
        }
    }
}
