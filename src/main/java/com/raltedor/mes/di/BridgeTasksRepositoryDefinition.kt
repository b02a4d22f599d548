/*
 * Function that builds a BridgeTasksRepository for Koin. Its sole constructor argument comes from
 * the scope, matched by the parameter's type, and definition parameters play no part.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.BridgeTasksRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeTasksRepositoryDefinition :
    Function2<Scope, DefinitionParameters, BridgeTasksRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeTasksRepository =
        BridgeTasksRepository(
            scope.get()
        )
}
