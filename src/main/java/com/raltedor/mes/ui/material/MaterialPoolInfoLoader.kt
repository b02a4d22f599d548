/*
 * Loads detail info for one material pool into the stock-out view model, clearing earlier outbound
 * data first.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import kotlinx.coroutines.withContext

internal suspend fun MaterialStockOutViewModel.loadMaterialPoolInfo(id: Long) {
	// Clearing comes before the fetch, so stale data is gone even when the request fails.
	withContext(provider.main) { clearMaterialOutData() }
	when (val result = materialRepository.getMaterialDetailInfo(id)) {
		is ResultCustom.Success -> withContext(provider.main) { this@loadMaterialPoolInfo.parsingPoolInfo(result.data) }
		is ResultCustom.Error -> withContext(provider.main) { this@loadMaterialPoolInfo.emitUiState(showError = result.exception.message) }
	}
}
