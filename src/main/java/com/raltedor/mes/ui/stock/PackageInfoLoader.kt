/*
 * Fetches package information for the cargo chosen in the stock type model and passes it to the
 * view model for parsing. On error it shows the exception message and then hides the loading
 * indicator.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom

/**
 * @ClassName PackageInfoLoader.kt
 * @Description 获取打包信息
 */
class PackageInfoLoader(
    private val viewModel: StockViewModel,
    private val stockType: StockViewModel.StockTypeModel
) {

    suspend fun load() {
        // The cargo id must be set before load is called, because a null value throws here.
        val cargoId = stockType.cargoId!!
        when (val result = viewModel.stockRepository.getPackageInfo(cargoId)) {
            is ResultCustom.Success -> {
                viewModel.parsePackageInfo(result.data)
            }

            is ResultCustom.Error -> {
                viewModel.emitUiState(showError = result.exception.message)
                viewModel.emitUiState(showLoading = false)
            }
        }
    }
}
