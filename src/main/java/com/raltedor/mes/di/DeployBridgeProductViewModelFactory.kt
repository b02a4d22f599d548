/*
 * Constructs a DeployBridgeProductViewModel whose two repositories and provider all come from the
 * Koin scope passed to invoke.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.bridge.product.DeployBridgeProductViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeployBridgeProductViewModelFactory : Function2<Scope, DefinitionParameters, DeployBridgeProductViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeployBridgeProductViewModel {
        // Each call yields a fresh view model.
        return DeployBridgeProductViewModel(
            bridgeProductRepository = scope.get(),
            commonRepository = scope.get(),
            provider = scope.get()
        )
    }
}
