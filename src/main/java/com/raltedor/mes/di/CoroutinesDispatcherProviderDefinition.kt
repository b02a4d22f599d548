/*
 * Creates a CoroutinesDispatcherProvider with no arguments; neither the scope nor the parameters
 * are read, so each invoke returns a fresh instance.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CoroutinesDispatcherProviderDefinition :
    Function2<Scope, DefinitionParameters, CoroutinesDispatcherProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CoroutinesDispatcherProvider =
        CoroutinesDispatcherProvider()
}
