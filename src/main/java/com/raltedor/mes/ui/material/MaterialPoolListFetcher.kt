/*
 * Requests the material pool page at the model's current page with the given query, then passes
 * the result to MaterialPoolListResultHandler on the main dispatcher.
 */
package com.raltedor.mes.ui.material

import kotlinx.coroutines.withContext

class MaterialPoolListFetcher(private val query: HashMap<String, String>, private val model: MaterialStockOutViewModel, private val isRefresh: Boolean) {
    suspend fun fetch() {
        val listResult = model.materialRepository.getMaterialPoolList(model.currentPage, query)
        withContext(model.provider.main){
            MaterialPoolListResultHandler(model, listResult).handle()
        }
    }
}
