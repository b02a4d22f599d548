/*
 * Supplies a ProductDrawingModel with its provider and service, both looked up by type in the Koin
 * scope when invoke runs.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.drawing.ProductDrawingModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductDrawingModelFactory : Function2<Scope, DefinitionParameters, ProductDrawingModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductDrawingModel {
        return ProductDrawingModel(
            provider = scope.get(),
            service = scope.get()
        )
    }
}
