/*
 * Builds a ProductInfoViewModel by resolving six dependencies from the Koin scope: four
 * repositories for products and tasks, a user repository and a provider.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.product.ProductInfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductInfoViewModelFactory : Function2<Scope, DefinitionParameters, ProductInfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductInfoViewModel {
        // Any missing definition makes Koin throw before the view model exists.
        return ProductInfoViewModel(
            productRepositoryBuilding = scope.get(),
            bridgeProductsRepository = scope.get(),
            tasksRepository = scope.get(),
            bridgeTasksRepository = scope.get(),
            userRepository = scope.get(),
            provider = scope.get()
        )
    }
}
