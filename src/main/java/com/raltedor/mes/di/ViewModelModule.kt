package com.raltedor.mes.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * Registers every view model through its definition object; a screen's view model is built by
 * Koin when the screen asks for it.
 */
val viewModelDefinition: Module.() -> Unit = {
    viewModel(definition = LoginViewModelDefinition)
    viewModel(definition = ServerSettingViewModelFactory)
    viewModel(definition = HomeViewModelDefinition)
    viewModel(definition = DataCenterViewModelDefinition)
    viewModel(definition = SettingViewModelDefinition)
    viewModel(definition = UserInformationViewModelDefinition)
    viewModel(definition = UpdatePasswordViewModelDefinition)
    viewModel(definition = StockViewModelDefinition)
    viewModel(definition = BridgeStockViewModelDefinition)
    viewModel(definition = MaterialStockOutViewModelDefinition)
    viewModel(definition = GasStorageViewModelDefinition)
    viewModel(definition = ProductTasksListViewModelDefinition)
    viewModel(definition = ProductInfoViewModelFactory)
    viewModel(definition = ProductExamineViewModelDefinition)
    viewModel(definition = ProblemListViewModelDefinition)
    viewModel(definition = ReportHandlingViewModelDefinition)
    viewModel(definition = ProductInstallViewModelDefinition)
    viewModel(definition = SiteReceiptViewModelDefinition)
    viewModel(definition = TaskRecordsViewModelDefinition)
    viewModel(definition = ProductDrawingModelFactory)
    viewModel(definition = StructureTreeViewModelDefinition)
    viewModel(definition = ProductTranceViewModelDefinition)
    viewModel(definition = DeployProductManufactureStatusViewModelDefinition)
    viewModel(definition = BridgeProductExamineViewModelFactory)
    viewModel(definition = BridgeProductTasksListViewModelFactory)
    viewModel(definition = BridgeTaskRecordsViewModelFactory)
    viewModel(definition = BridgeTranceViewModelDefinition)
    viewModel(definition = BoxTreeViewModelDefinition)
    viewModel(definition = DeployBridgeProductViewModelFactory)
    viewModel(definition = StockBoardViewModelDefinition)
    viewModel(definition = InstallAndReceiptBoardViewModelFactory)
    viewModel(definition = CompanyManufactureDataViewModelDefinition)
    viewModel(definition = ManufacturePkViewModelFactory)
    viewModel(definition = WareHouseSummaryViewModelFactory)
    viewModel(definition = ModelViewViewModelFactory)
}
