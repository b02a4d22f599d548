/*
 * Builds a ProductExamineViewModel by taking its tasks, building products, project and user
 * repositories, plus the dispatcher provider, from the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.ui.examine.ProductExamineViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductExamineViewModelDefinition : Function2<Scope, DefinitionParameters, ProductExamineViewModel> {
  /**
   * Lookups run in argument order, left to right. If any of the five types has no definition, this
   * call throws and no instance is created.
   */
  override fun invoke(
    scope: Scope,
    parameters: DefinitionParameters
  ): ProductExamineViewModel = ProductExamineViewModel(
    scope.get<TasksRepository>(),
    scope.get<BuildingProductsRepository>(),
    scope.get<ProjectRepository>(),
    scope.get<UserRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
