/*
 * Passes the MesService interface class and a fixed base URL to MesRetrofitClient.getService and
 * returns its result; scope and parameters are unused, so nothing here is resolved from Koin.
 */
package com.raltedor.mes.di

import com.raltedor.mes.model.api.MesRetrofitClient
import com.raltedor.mes.model.api.MesService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MesServiceDefinition : Function2<Scope, DefinitionParameters, MesService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MesService =
        MesRetrofitClient.getService(
            MesService::class.java,
            baseUrl = "https://mes.demo.example"
        )
}
