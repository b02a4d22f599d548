/*
 * Builds a DataCenterViewModel for Koin, taking both constructor arguments from the scope, each
 * resolved by the type of the parameter it fills.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.dataCenter.DataCenterViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DataCenterViewModelDefinition : Function2<Scope, DefinitionParameters, DataCenterViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataCenterViewModel {
        return DataCenterViewModel(scope.get(), scope.get())
    }

}
