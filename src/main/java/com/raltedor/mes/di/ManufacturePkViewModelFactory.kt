/*
 * Creates a ManufacturePkViewViewModel, resolving its two data repositories, its user repository
 * and its provider through the Koin scope handed to invoke.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.manufacturePK.ManufacturePkViewViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ManufacturePkViewModelFactory : Function2<Scope, DefinitionParameters, ManufacturePkViewViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ManufacturePkViewViewModel {
        // Koin infers each requested type from the parameter it fills.
        return ManufacturePkViewViewModel(
            dataRepository = scope.get(),
            bridgeDataRepository = scope.get(),
            userRepository = scope.get(),
            provider = scope.get()
        )
    }
}
