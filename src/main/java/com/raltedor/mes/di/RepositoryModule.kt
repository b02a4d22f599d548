/*
 * Declares a Koin module body that registers the network service, the dispatcher provider and all
 * the listed repositories as singletons. Each single call binds the type in angle brackets to a
 * definition object that Koin invokes with the scope and parameters, as ReportRepositoryDefinition
 * does. Definitions fetch their own dependencies from that same scope, so any definition that asks
 * for MesService receives the one shared instance.
 */
package com.raltedor.mes.di

import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.repository.BridgeDataRepository
import com.raltedor.mes.model.repository.BridgeProductsRepository
import com.raltedor.mes.model.repository.BridgeStockRepository
import com.raltedor.mes.model.repository.BridgeTasksRepository
import com.raltedor.mes.model.repository.BuildingProductsRepository
import com.raltedor.mes.model.repository.CommonRepository
import com.raltedor.mes.model.repository.DataRepository
import com.raltedor.mes.model.repository.MaterialRepository
import com.raltedor.mes.model.repository.NoticeRepository
import com.raltedor.mes.model.repository.ProjectRepository
import com.raltedor.mes.model.repository.ReportRepository
import com.raltedor.mes.model.repository.StockRepository
import com.raltedor.mes.model.repository.TasksRepository
import com.raltedor.mes.model.repository.UserRepository
import org.koin.core.module.Module

/**
 * As a lambda with a Module receiver, it registers into whichever module applies it; Koin creates
 * each single lazily on first request, so the listing order does not decide construction order.
 */
val RepositoryModule: Module.() -> Unit = {
    single<MesService>(definition = MesServiceDefinition)
    single<CoroutinesDispatcherProvider>(definition = CoroutinesDispatcherProviderDefinition)
    single<UserRepository>(definition = UserRepositoryDefinition)
    single<BuildingProductsRepository>(definition = BuildingProductsRepositoryDefinition)
    single<BridgeProductsRepository>(definition = BridgeProductsRepositoryDefinition)
    single<StockRepository>(definition = StockRepositoryDefinition)
    single<BridgeStockRepository>(definition = BridgeStockRepositoryDefinition)
    single<NoticeRepository>(definition = NoticeRepositoryDefinition)
    single<ReportRepository>(definition = ReportRepositoryDefinition)
    single<TasksRepository>(definition = TasksRepositoryDefinition)
    single<DataRepository>(definition = DataRepositoryDefinition)
    single<ProjectRepository>(definition = ProjectRepositoryDefinition)
    single<CommonRepository>(definition = CommonRepositoryDefinition)
    single<BridgeTasksRepository>(definition = BridgeTasksRepositoryDefinition)
    single<BridgeDataRepository>(definition = BridgeDataRepositoryDefinition)
    single<MaterialRepository>(definition = MaterialRepositoryDefinition)
}
