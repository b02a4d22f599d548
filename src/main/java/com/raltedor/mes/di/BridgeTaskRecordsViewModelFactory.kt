/*
 * Creates a BridgeTaskRecordsViewModel from two dependencies taken out of the Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.bridge.tasks.BridgeTaskRecordsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BridgeTaskRecordsViewModelFactory : Function2<Scope, DefinitionParameters, BridgeTaskRecordsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BridgeTaskRecordsViewModel {
        // Named arguments let each scope.get() infer its type from the constructor parameter it
        // fills.
        return BridgeTaskRecordsViewModel(
            tasksRepository = scope.get(),
            provider = scope.get()
        )
    }
}
