/*
 * Returns a new ProjectRepository on each invoke, with its single constructor argument obtained
 * from the Koin scope according to the expected type.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.ProjectRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProjectRepositoryDefinition :
    Function2<Scope, DefinitionParameters, ProjectRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProjectRepository =
        ProjectRepository(
            scope.get()
        )
}
