/*
 * Creates a ProblemListViewModel when Koin asks, filling its two constructor arguments with scope
 * lookups resolved from each parameter's declared type.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.problemReport.ProblemListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProblemListViewModelDefinition : Function2<Scope, DefinitionParameters, ProblemListViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProblemListViewModel {
        return ProblemListViewModel(scope.get(), scope.get())
    }

}
