/*
 * Koin definition function that builds a SettingViewModel, which takes no dependencies.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.setting.SettingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingViewModelDefinition : Function2<Scope, DefinitionParameters, SettingViewModel> {
    /**
     * Neither the scope nor the parameters are read, and every call returns a freshly constructed
     * instance.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingViewModel= SettingViewModel()
}
