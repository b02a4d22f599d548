/*
 * Fetches the factory sample list from the repository, then hands the result to the view model on
 * the main dispatcher.
 */
package com.raltedor.mes.ui.material

import kotlinx.coroutines.withContext

class FactoryListLoader(
    private val model: MaterialStockOutViewModel
) {
    suspend fun load() {
        val result = model.commonRepository.getFactorySampleList()
        withContext(model.provider.main) {
            model.handleFactoryResult(result)
        }
    }
}
