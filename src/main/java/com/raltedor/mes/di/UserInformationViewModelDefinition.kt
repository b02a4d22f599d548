/*
 * Builds a UserInformationViewModel for Koin with its no-argument constructor, so the scope and
 * parameters play no part in creating it.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.user.UserInformationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UserInformationViewModelDefinition : Function2<Scope, DefinitionParameters, UserInformationViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserInformationViewModel {
        return UserInformationViewModel()
    }

}
