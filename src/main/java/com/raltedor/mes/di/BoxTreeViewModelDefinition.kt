/*
 * Builds a BoxTreeViewModel for Koin by looking up its four dependencies in the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.ui.bridge.product.BoxTreeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BoxTreeViewModelDefinition : Function2<Scope, DefinitionParameters, BoxTreeViewModel> {
  /**
   * Each call constructs a new instance, and parameters is never read. A scope.get for a type with
   * no registered definition throws, so creation fails.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): BoxTreeViewModel = BoxTreeViewModel(
    scope.get<BridgeProductsRepository>(),
    scope.get<BridgeDataRepository>(),
    scope.get<UserRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
