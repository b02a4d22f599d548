/*
 * Makes a UserRepository for Koin, resolving its sole constructor argument from the scope by type
 * and ignoring parameters.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserRepository = UserRepository(
        scope.get()
    )
}
