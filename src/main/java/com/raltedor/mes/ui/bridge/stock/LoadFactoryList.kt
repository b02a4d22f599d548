/*
 * Fetches the factory list and rebuilds factoryMap from it, mapping each id to its name.
 */
package com.raltedor.mes.ui.bridge.stock

import com.raltedor.mes.core.ResultCustom

import kotlinx.coroutines.withContext

/**
 * 获取厂家信息列表
 */
suspend fun BridgeStockViewModel.loadFactoryList() {
    val response = bridgeProductsRepository.getFactoryList()
    // The repository call runs in the caller's context, and the result is handled in the
    // provider.main context.
    withContext(provider.main) {
        when (response) {
            is ResultCustom.Success -> {
                // Clearing first drops factories missing from the new list, and a repeated id
                // keeps the last name.
                factoryMap.clear()
                response.data.content.forEach {
                    factoryMap[it.id] = it.name
                }
            }
            is ResultCustom.Error -> {
                emitUiState(response.exception.message)
            }
        }
    }
}
