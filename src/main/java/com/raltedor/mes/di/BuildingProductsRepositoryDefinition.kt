/*
 * Builds a BuildingProductsRepository whenever Koin invokes this definition, pulling the single
 * constructor dependency from the given scope by type and ignoring any definition parameters.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.BuildingProductsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BuildingProductsRepositoryDefinition :
    Function2<Scope, DefinitionParameters, BuildingProductsRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BuildingProductsRepository =
        BuildingProductsRepository(
            scope.get()
        )
}
