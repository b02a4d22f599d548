/*
 * Creates a TaskRecordsViewModel from the tasks repository and dispatcher provider in the Koin
 * scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.ui.tasks.TaskRecordsViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TaskRecordsViewModelDefinition : Function2<Scope, DefinitionParameters, TaskRecordsViewModel> {
  /**
   * Each call builds a fresh instance, and the lookup throws an exception if either type is
   * unregistered.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): TaskRecordsViewModel = TaskRecordsViewModel(
    scope.get<TasksRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
