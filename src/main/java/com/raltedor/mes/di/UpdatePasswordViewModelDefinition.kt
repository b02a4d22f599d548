/*
 * Koin definition function that builds an UpdatePasswordViewModel from two dependencies resolved
 * in the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.user.UpdatePasswordViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UpdatePasswordViewModelDefinition: Function2<Scope, DefinitionParameters, UpdatePasswordViewModel> {
    /**
     * The parameters argument is ignored, and each scope.get() infers its type from the
     * constructor parameter it supplies.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePasswordViewModel= UpdatePasswordViewModel(scope.get(),scope.get())

}
