/*
 * Fetches the factory list, then switches to provider.main to rebuild factoryMap from id to name,
 * or to show the error.
 */
package com.raltedor.mes.ui.stock

import com.raltedor.mes.core.ResultCustom
import kotlinx.coroutines.withContext

suspend fun StockViewModel.loadFactoryList() {
    val result = productRepositoryBuilding.getFactoryList()
    withContext(provider.main) {
        when (result) {
            is ResultCustom.Success -> {
                // The map is cleared only on success, so an error keeps the entries from earlier
                // loads, and a duplicate id keeps its last name.
                factoryMap.clear()
                result.data!!.content.let {
                    for (item in it!!) {
                        factoryMap[item.id] = item.name
                    }
                }
            }

            is ResultCustom.Error -> {
                emitUiState(showError = result.exception.message)
            }
        }
    }
}
