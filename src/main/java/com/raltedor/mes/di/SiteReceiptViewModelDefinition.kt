/*
 * Builds a SiteReceiptViewModel from the stock repository, the bridge stock repository and the
 * dispatcher provider resolved in the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BridgeStockRepository
import com.raltedor.mes.model.repository.StockRepository
import com.raltedor.mes.ui.receipt.SiteReceiptViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SiteReceiptViewModelDefinition : Function2<Scope, DefinitionParameters, SiteReceiptViewModel> {
  /**
   * The repositories are passed by position, stock before bridge stock, to match the constructor.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): SiteReceiptViewModel = SiteReceiptViewModel(
    scope.get<StockRepository>(),
    scope.get<BridgeStockRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
