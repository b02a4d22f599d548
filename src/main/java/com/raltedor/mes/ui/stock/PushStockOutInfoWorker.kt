/*
 * Splits the view model's cargo list into package ids and single product records, wraps them with
 * the extra cargo information into a stock-out request, and pushes it as a new upload or an edit
 * according to isEdit. Results are handled on the main dispatcher. Success shows a message that
 * depends on the mode and clears the data, while an error shows the message and re-enables the
 * push button, which this worker never disables itself.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.request.CargoExtraInformation
import com.raltedor.mes.model.dto.request.ProductRecord
import com.raltedor.mes.model.dto.request.StockOutDto
import kotlinx.coroutines.withContext

/**
 * @ClassName PushStockOutInfoWorker.kt
 * @Description 上传出库信息
 */
class PushStockOutInfoWorker(
    private val viewModel: StockViewModel,
    private val info: CargoExtraInformation
) {

    suspend fun run() {
        val products = mutableListOf<ProductRecord>()
        val packageIds = mutableListOf<Long>()
        // For example, entries of types 11, 2 and 11 give two package ids and one product record,
        // and each group keeps the list order.
        viewModel._cargoList.value!!.forEach {
            // type 11 entries are whole packages, sent by id only
            if (it.type == 11) {
                packageIds.add(it.productId)
            } else {
                products.add(ProductRecord(it.linkId, it.productId, it.factoryId, it.type, it.quantity))
            }
        }
        val stockOutDto = StockOutDto(info, packageIds, products, viewModel.projectId)
        val result = viewModel.stockRepository.pushStockOut(viewModel._typeModel.value!!.isEdit, stockOutDto, viewModel._typeModel.value!!.cargoId)
        withContext(viewModel.provider.main) {
            when (result) {
                is ResultCustom.Success -> {
                    val msg =
                        if (viewModel._typeModel.value!!.isEdit) "更新清单信息成功" else "上传装车清单成功"
                    viewModel.emitUiState(showSuccess = msg)
                    viewModel.clearData()
                }

                is ResultCustom.Error -> {
                    viewModel.emitUiState(showError = result.exception.message, enablePushButton = true)
                }
            }
        }
    }
}
