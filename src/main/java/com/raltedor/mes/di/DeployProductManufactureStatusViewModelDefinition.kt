/*
 * Resolves a building products repository, a user repository, a common repository and a dispatcher
 * provider from the Koin scope. It passes them, in that order, to a new
 * DeployProductManufactureStatusViewModel.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.CommonRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.ui.product.DeployProductManufactureStatusViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * It implements Function2 of Scope and DefinitionParameters, so Koin can call invoke directly as
 * the definition.
 */
internal object DeployProductManufactureStatusViewModelDefinition : Function2<Scope, DefinitionParameters, DeployProductManufactureStatusViewModel> {
  override fun invoke(scope: Scope,
      parameters: DefinitionParameters): DeployProductManufactureStatusViewModel =
      DeployProductManufactureStatusViewModel(
    scope.get<BuildingProductsRepository>(),
    scope.get<UserRepository>(),
    scope.get<CommonRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
