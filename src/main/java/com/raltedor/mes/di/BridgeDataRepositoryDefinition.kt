/*
 * Koin definition that builds a BridgeDataRepository, resolving its one constructor argument from
 * the scope by inferred type; parameters passed at injection are ignored.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.BridgeDataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeDataRepositoryDefinition :
    Function2<Scope, DefinitionParameters, BridgeDataRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeDataRepository =
        BridgeDataRepository(
            scope.get()
        )
}
