/*
 * Creates a HomeViewModel from the user repository and dispatcher provider found in the Koin
 * scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.ui.home.HomeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, HomeViewModel> {
  /**
   * The definition parameters are ignored, so every call builds the view model with the same set
   * of dependencies.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeViewModel = HomeViewModel(
    scope.get<UserRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
