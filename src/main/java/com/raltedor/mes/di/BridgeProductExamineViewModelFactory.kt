/*
 * Builds a BridgeProductExamineViewModel by asking the Koin scope for each of its five constructor
 * dependencies, so the view model never looks them up itself.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.bridge.examine.BridgeProductExamineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeProductExamineViewModelFactory :
    Function2<Scope, DefinitionParameters, BridgeProductExamineViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BridgeProductExamineViewModel {
        // A new instance is built on every invoke, and Koin resolves each scope.get() by the type
        // of the named parameter it fills.
        return BridgeProductExamineViewModel(
            tasksRepository = scope.get(),
            bridgeProductsRepository = scope.get(),
            projectRepository = scope.get(),
            userRepository = scope.get(),
            provider = scope.get()
        )
    }
}
