/*
 * Gives Koin a factory function that builds a CompanyManufactureDataViewModel from a data
 * repository, a bridge data repository and a dispatcher provider, all resolved in the scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.ui.manufactureData.CompanyManufactureDataViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompanyManufactureDataViewModelDefinition : Function2<Scope, DefinitionParameters, CompanyManufactureDataViewModel> {
  /**
   * If any get has no matching definition, it throws before the view model is constructed.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): CompanyManufactureDataViewModel =
      CompanyManufactureDataViewModel(
    scope.get<DataRepository>(),
    scope.get<BridgeDataRepository>(),
    scope.get<CoroutinesDispatcherProvider>()
  )
}
