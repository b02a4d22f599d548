/*
 * Builds a BridgeProductTasksListViewModel, pulling its three repositories and its provider from
 * the Koin scope at the moment the definition is resolved.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.bridge.tasks.BridgeProductTasksListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeProductTasksListViewModelFactory :
    Function2<Scope, DefinitionParameters, BridgeProductTasksListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): BridgeProductTasksListViewModel {
        // Koin throws if any of these types has no definition in the scope, so no view model is
        // returned in that case.
        return BridgeProductTasksListViewModel(
            tasksRepository = scope.get(),
            projectRepository = scope.get(),
            userRepository = scope.get(),
            provider = scope.get()
        )
    }
}
