/*
 * Builds a ModelViewViewModel from a project repository and a provider fetched out of the Koin
 * scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.modelView.ModelViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ModelViewViewModelFactory : Function2<Scope, DefinitionParameters, ModelViewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ModelViewViewModel {
        // Every invoke constructs a new instance.
        return ModelViewViewModel(
            projectRepository = scope.get(),
            provider = scope.get()
        )
    }
}
