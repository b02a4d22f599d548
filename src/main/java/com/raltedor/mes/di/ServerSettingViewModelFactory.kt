/*
 * Creates a ServerSettingViewModel whose only dependency, the provider, is resolved from the Koin
 * scope on each invoke.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.serverSetting.ServerSettingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ServerSettingViewModelFactory : Function2<Scope, DefinitionParameters, ServerSettingViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ServerSettingViewModel {
        return ServerSettingViewModel(
            provider = scope.get()
        )
    }
}
