/*
 * Koin factory for ReportHandlingViewModel; each of its six constructor arguments comes from a
 * separate scope lookup, so every one of those types must already be registered.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.problemReport.ReportHandlingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportHandlingViewModelDefinition : Function2<Scope, DefinitionParameters, ReportHandlingViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportHandlingViewModel {
        return ReportHandlingViewModel(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
    }

}
