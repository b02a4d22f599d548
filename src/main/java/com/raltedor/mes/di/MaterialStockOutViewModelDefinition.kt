/*
 * Koin definition function that builds a MaterialStockOutViewModel from five dependencies resolved
 * in the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.material.MaterialStockOutViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MaterialStockOutViewModelDefinition : Function2<Scope, DefinitionParameters, MaterialStockOutViewModel> {
    /**
     * The definition parameters are ignored, and each of the five scope.get() calls infers its
     * type from the matching constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MaterialStockOutViewModel = MaterialStockOutViewModel(scope.get(),scope.get(),scope.get(),scope.get(),scope.get())
}
