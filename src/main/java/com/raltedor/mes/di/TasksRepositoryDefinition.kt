/*
 * Constructs a TasksRepository for Koin from a single dependency that the scope resolves by type;
 * parameters stay unused.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.TasksRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TasksRepositoryDefinition : Function2<Scope, DefinitionParameters, TasksRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TasksRepository =
        TasksRepository(scope.get())
}
