/*
 * Koin definition function that builds a ProductTasksListViewModel from four dependencies resolved
 * in the given scope.
 */
package com.raltedor.mes.di

import com.raltedor.mes.ui.tasks.ProductTasksListViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductTasksListViewModelDefinition: Function2<Scope, DefinitionParameters, ProductTasksListViewModel> {
    /**
     * The parameters go unused, and each scope.get() takes its requested type from the constructor
     * slot it fills.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductTasksListViewModel= ProductTasksListViewModel(scope.get(),scope.get(),scope.get(),scope.get())
}
