/*
 * Assembles an InstallAndReceiptBoardViewModel from two data repositories, a user repository and a
 * provider, all resolved from the given Koin scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.receiptAndInstallData.InstallAndReceiptBoardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InstallAndReceiptBoardViewModelFactory : Function2<Scope, DefinitionParameters, InstallAndReceiptBoardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InstallAndReceiptBoardViewModel {
        // Kotlin evaluates the scope.get() calls in the order the arguments are written, so
        // dependencies are resolved from top to bottom.
        return InstallAndReceiptBoardViewModel(
            dataRepository = scope.get(),
            bridgeDataRepository = scope.get(),
            userRepository = scope.get(),
            provider = scope.get()
        )
    }
}
