/*
 * Publishes a loaded page of material pool items to the UI state.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.MaterialPoolListItem

internal fun MaterialStockOutViewModel.onMaterialPoolListLoaded(response: BasePageResponse<MaterialPoolListItem>) {
	// The page is emitted before the loading indicator is turned off.
	emitUiState(poolListData = response)
	emitUiState(showLoading = false)
}
