/*
 * Builds a package upload from the view model's current cargo list and sends it through the
 * repository, which creates or edits depending on the type model's isEdit flag. The push button is
 * disabled on the main dispatcher before the request and is re-enabled only if the request fails.
 * On success a message is shown and the view model data is cleared.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.request.PackageDto
import com.raltedor.mes.model.dto.request.ProductItem
import kotlinx.coroutines.withContext

/**
 * @ClassName PushPackageInfoWorker.kt
 * @Description 上传打包信息
 */
class PushPackageInfoWorker(private val viewModel: StockViewModel) {

    suspend fun run() {
        // Each cargo entry becomes one ProductItem in list order. An empty cargo list still sends
        // a request, with no products.
        val products = mutableListOf<ProductItem>().apply {
            viewModel._cargoList.value!!.forEach {
                add(ProductItem(it.linkId, it.productId, it.factoryId, it.type, it.quantity))
            }
        }
        val packageInfo = PackageDto(products, viewModel.projectId)
        withContext(viewModel.provider.main) {
            viewModel.emitUiState(enablePushButton = false)
        }
        // The cargo id is passed even when isEdit is false, so it may be null there.
        val result = viewModel.stockRepository.pushPackage(viewModel._typeModel.value!!.isEdit, packageInfo, viewModel._typeModel.value!!.cargoId)
        withContext(viewModel.provider.main) {
            when (result) {
                is ResultCustom.Success -> {
                    viewModel.emitUiState(showSuccess = "操作成功！")
                    viewModel.clearData()
                }

                is ResultCustom.Error -> {
                    viewModel.emitUiState(showError = result.exception.message, enablePushButton = true)
                }
            }
        }
    }
}
