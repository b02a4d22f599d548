/*
 * Creates a BridgeTranceViewModel from the Koin scope, supplying the bridge products repository
 * and the dispatcher provider.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.ui.bridge.product.BridgeTranceViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeTranceViewModelDefinition : Function2<Scope, DefinitionParameters, BridgeTranceViewModel> {
  /**
   * The arguments are passed by position, in the constructor's order, and parameters is not used.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeTranceViewModel = BridgeTranceViewModel(
    scope.get<BridgeProductsRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
