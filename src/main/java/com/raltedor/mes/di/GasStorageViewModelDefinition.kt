/*
 * Koin definition function that builds a GasStorageViewModel from three dependencies resolved in
 * the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.materialStorage.GasStorageViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GasStorageViewModelDefinition : Function2<Scope, DefinitionParameters, GasStorageViewModel> {
    /**
     * Each call constructs a new instance, and each scope.get() resolves whatever type its
     * constructor position expects.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GasStorageViewModel = GasStorageViewModel(scope.get(),scope.get(),scope.get())
}
