/*
 * Koin definition function that builds a BridgeStockViewModel from three dependencies resolved in
 * the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.bridge.stock.BridgeStockViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeStockViewModelDefinition  : Function2<Scope, DefinitionParameters, BridgeStockViewModel> {
    /**
     * The parameters argument is unused, and each scope.get() takes its type from the constructor
     * parameter it fills.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeStockViewModel = BridgeStockViewModel(scope.get(),scope.get(),scope.get())
}
