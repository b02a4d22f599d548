/*
 * Produces a DataRepository for Koin, getting its single constructor dependency from the scope by
 * the parameter's inferred type.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.DataRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataRepositoryDefinition : Function2<Scope, DefinitionParameters, DataRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataRepository = DataRepository(
        scope.get()
    )
}
