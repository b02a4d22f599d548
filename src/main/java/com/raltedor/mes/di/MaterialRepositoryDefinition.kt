/*
 * Koin definition for MaterialRepository: the constructor's only argument is looked up in the
 * scope by type, and definition parameters go unused.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.MaterialRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaterialRepositoryDefinition :
    Function2<Scope, DefinitionParameters, MaterialRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaterialRepository =
        MaterialRepository(
            scope.get()
        )
}
