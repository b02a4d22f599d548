/*
 * Fetches the temporary outbound list from the repository, then handles the result on the main
 * dispatcher through TemporaryOutBoundResultHandler.
 */
package com.raltedor.mes.ui.material

import kotlinx.coroutines.withContext

class TemporaryOutBoundFetcher(private val model: MaterialStockOutViewModel) {
    suspend fun fetch() {
        val outBoundResult = model.materialRepository.getTemporaryOutboundList()
        withContext(model.provider.main){
            TemporaryOutBoundResultHandler(model, outBoundResult).handle()
        }
    }
}
