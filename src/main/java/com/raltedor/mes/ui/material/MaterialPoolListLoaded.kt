package com.raltedor.mes.ui.material

import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.MaterialPoolResponse

internal fun MaterialStockOutViewModel.onMaterialPoolListLoaded(response: BasePageResponse<MaterialPoolResponse>) {
	// The page is emitted before loading is set to false.
	emitUiState(page = response)
	emitUiState(isLoading = false)
}
