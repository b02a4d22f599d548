/*
 * Koin definition function that builds a StockBoardViewModel from four dependencies resolved in
 * the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.dataBoard.StockBoardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object StockBoardViewModelDefinition : Function2<Scope, DefinitionParameters, StockBoardViewModel> {
    /**
     * The parameters go unused, and each scope.get() infers its type from the constructor
     * parameter it fills.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StockBoardViewModel = StockBoardViewModel(scope.get(),scope.get(),scope.get(),scope.get())
}
