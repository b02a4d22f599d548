/*
 * Constructs a WareHouseSummaryViewModel from two data repositories and a provider, each resolved
 * by type from the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.warehouseSummary.WareHouseSummaryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WareHouseSummaryViewModelFactory : Function2<Scope, DefinitionParameters, WareHouseSummaryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): WareHouseSummaryViewModel {
        // Argument names bind each scope.get() result to its constructor slot.
        return WareHouseSummaryViewModel(
            dataRepository = scope.get(),
            bridgeDataRepository = scope.get(),
            provider = scope.get()
        )
    }
}
