/*
 * Koin definition creating a StockRepository; scope.get() supplies the one constructor dependency,
 * picked by its inferred type alone.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.StockRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StockRepositoryDefinition : Function2<Scope, DefinitionParameters, StockRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StockRepository = StockRepository(
        scope.get()
    )
}
