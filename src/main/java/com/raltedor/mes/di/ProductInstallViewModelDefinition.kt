/*
 * Builds a ProductInstallViewModel from the building and bridge product repositories, the stock
 * and bridge stock repositories, and the dispatcher provider, each looked up in the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.BridgeStockRepository
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.StockRepository
import com.raltedor.mes.ui.install.ProductInstallViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductInstallViewModelDefinition : Function2<Scope, DefinitionParameters, ProductInstallViewModel> {
  /**
   * Each call returns a new view model, and the parameters argument is never read.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductInstallViewModel =
      ProductInstallViewModel(
    scope.get<BuildingProductsRepository>(),
    scope.get<BridgeProductsRepository>(),
    scope.get<StockRepository>(),
    scope.get<BridgeStockRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
