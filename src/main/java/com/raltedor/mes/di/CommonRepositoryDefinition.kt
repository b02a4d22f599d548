/*
 * Koin definition returning a new CommonRepository on each call; its one dependency is fetched
 * from the scope by inferred type.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.CommonRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommonRepositoryDefinition :
    Function2<Scope, DefinitionParameters, CommonRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommonRepository = CommonRepository(
        scope.get()
    )
}
