/*
 * Supplies the ReportRepository singleton registered in RepositoryModule, passing it the one
 * dependency the scope resolves for its constructor parameter type.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.repository.ReportRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReportRepositoryDefinition : Function2<Scope, DefinitionParameters, ReportRepository> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReportRepository {
        return ReportRepository(scope.get())
    }

}
