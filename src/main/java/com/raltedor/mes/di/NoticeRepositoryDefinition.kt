/*
 * Builds a NoticeRepository from one scope-resolved dependency, matched by inferred type; Koin
 * definition parameters are not consulted here.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.NoticeRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NoticeRepositoryDefinition :
    Function2<Scope, DefinitionParameters, NoticeRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoticeRepository = NoticeRepository(
        scope.get()
    )
}
