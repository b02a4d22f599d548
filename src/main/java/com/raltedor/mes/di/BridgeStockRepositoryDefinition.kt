/*
 * Creates a BridgeStockRepository for Koin; scope.get() looks up the one constructor dependency by
 * its inferred type, so that type must already be registered.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.BridgeStockRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeStockRepositoryDefinition :
    Function2<Scope, DefinitionParameters, BridgeStockRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeStockRepository =
        BridgeStockRepository(
            scope.get()
        )
}
