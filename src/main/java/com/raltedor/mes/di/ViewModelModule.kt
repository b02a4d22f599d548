package com.raltedor.mes.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers every view model through its definition object; a screen's view model is built by
 * Koin when the screen asks for it.
 */
val viewModelDefinition: Module.() -> Unit = {
    viewModel(definition = StockBoardViewModelDefinition)
    viewModel(definition = InstallAndReceiptBoardViewModelFactory)
    viewModel(definition = CompanyManufactureDataViewModelDefinition)
    viewModel(definition = ManufacturePkViewModelFactory)
    viewModel(definition = WareHouseSummaryViewModelFactory)
    viewModel(definition = ModelViewViewModelFactory)
}
