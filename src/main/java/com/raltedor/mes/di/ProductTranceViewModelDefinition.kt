/*
 * Creates a ProductTranceViewModel from the building products repository and dispatcher provider
 * registered in the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.ui.product.ProductTranceViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductTranceViewModelDefinition : Function2<Scope, DefinitionParameters, ProductTranceViewModel> {
  /**
   * Because parameters is unused, values passed at injection time do not reach the view model.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductTranceViewModel = ProductTranceViewModel(
    scope.get<BuildingProductsRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
