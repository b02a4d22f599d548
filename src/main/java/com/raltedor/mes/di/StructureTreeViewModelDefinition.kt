/*
 * Builds a StructureTreeViewModel from the building products, data and user repositories and the
 * dispatcher provider, all taken from the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.ui.product.StructureTreeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StructureTreeViewModelDefinition : Function2<Scope, DefinitionParameters, StructureTreeViewModel> {
  /**
   * Its Function2 shape lets it serve as a Koin definition, and the parameters argument plays no
   * part in the result.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): StructureTreeViewModel = StructureTreeViewModel(
    scope.get<BuildingProductsRepository>(),
    scope.get<DataRepository>(),
    scope.get<UserRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
