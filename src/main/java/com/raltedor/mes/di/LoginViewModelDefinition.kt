/*
 * Koin factory for LoginViewModel: both constructor arguments are looked up in the given scope by
 * the type each parameter expects.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.login.LoginViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LoginViewModelDefinition : Function2<Scope, DefinitionParameters, LoginViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginViewModel {
        return LoginViewModel(scope.get(), scope.get())
    }

}
