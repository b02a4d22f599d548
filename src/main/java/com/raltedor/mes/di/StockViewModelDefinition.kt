/*
 * Koin definition function that builds a StockViewModel from three dependencies resolved in the
 * given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.stock.StockViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StockViewModelDefinition : Function2<Scope, DefinitionParameters, StockViewModel> {
    /**
     * The parameters go unused, and each scope.get() resolves the type of its constructor
     * position.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StockViewModel = StockViewModel(scope.get(),scope.get(),scope.get())
}
