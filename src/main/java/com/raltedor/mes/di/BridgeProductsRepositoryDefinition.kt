/*
 * Supplies Koin with a BridgeProductsRepository: invoke asks the scope for the constructor's
 * single dependency, whose type Kotlin infers, and leaves the parameters unused.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.BridgeProductsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeProductsRepositoryDefinition :
    Function2<Scope, DefinitionParameters, BridgeProductsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeProductsRepository =
        BridgeProductsRepository(
            scope.get()
        )
}
