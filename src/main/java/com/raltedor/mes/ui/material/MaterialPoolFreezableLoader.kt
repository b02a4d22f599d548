/*
 * Fetches freezable material pool data for an id and optional project, then applies either the
 * data or the error to the stock-out view model on the main dispatcher.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.type.MaterialOutBoundInputType
import kotlinx.coroutines.withContext

internal suspend fun MaterialStockOutViewModel.loadMaterialPoolFreezable(
	id: Long,
	projectId: Long?,
	inputType: MaterialOutBoundInputType
) {
	// The repository call runs in the caller's context; only the applier runs on provider.main,
	// getting inputType on success or just the exception message on error.
	when (val result = materialRepository.getMaterialPoolFreezable(id, projectId)) {
		is ResultCustom.Success -> withContext(provider.main) { MaterialPoolFreezableApplier(result.data, inputType, this@loadMaterialPoolFreezable).update() }
		is ResultCustom.Error -> withContext(provider.main) { MaterialPoolFreezableErrorApplier(result.exception.message, this@loadMaterialPoolFreezable).update() }
	}
}
