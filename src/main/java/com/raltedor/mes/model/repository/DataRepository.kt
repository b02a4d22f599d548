/*
 * Wraps each dashboard and report endpoint of MesService in a suspend call that returns a
 * ResultCustom. Every method has the same shape: it calls one service method inside a lambda,
 * hands that response to executeResponse with an empty trailing block, and gives the lambda to
 * safeApiCall along with a fixed failure message for that call. Paged board queries always send
 * sort "id.asc" and forward the caller's page and size, which defaults to 50. The install and
 * receipt boards choose between two endpoints with a boolean flag. No state is shared between
 * calls besides the injected service.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.CompanyManufactureSummary
import com.raltedor.mes.model.dto.response.ComponentDataBoard
import com.raltedor.mes.model.dto.response.EnclosureDataBoard
import com.raltedor.mes.model.dto.response.InstallEnclosureBoard
import com.raltedor.mes.model.dto.response.InstallStructureBoard
import com.raltedor.mes.model.dto.response.InstallSummary
import com.raltedor.mes.model.dto.response.ProductLineManufactureBar
import com.raltedor.mes.model.dto.response.StructureDataBoard
import com.raltedor.mes.model.dto.response.TeamManufactureBar
import com.raltedor.mes.model.dto.response.WareHouseSummary

/**
 * The service is the only field. executeResponse and safeApiCall come from BaseRepository, so any
 * change to error handling belongs there, not in these methods.
 */
class DataRepository(private val service: MesService) : BaseRepository() {

    /**
     * The year is forwarded as a String with no parsing. The result is a list wrapper, not a paged
     * one.
     */
    suspend fun getCompanyMonthlyReport(
        year: String
    ): ResultCustom<BaseListResponse<CompanyManufactureSummary>> {
        return safeApiCall(
            { executeResponse(service.getCompanyMonthlyReport(year), { }) }, "获取公司月度生产统计信息失败！")
    }

    /**
     * The sort order is fixed to ascending id, so successive page numbers walk a single stable
     * order. The query map and areaId are forwarded as given.
     */
    suspend fun getStructureDataBoard(
        query: Map<String, String>,
        page: Int,
        areaId: Long,size:Int=50
    ): ResultCustom<BasePageResponse<StructureDataBoard>> {
        return safeApiCall(
            { executeResponse(service.getManufactureStructureDataBoard(query,areaId,sort="id.asc",size = size,page = page), { }) }, "获取构件看板失败！")
    }

    /**
     * Looks up one record by id and returns a single StructureDataBoard rather than a page.
     */
    suspend fun getStructureProcessStatusSingle(
        id: Long
    ): ResultCustom<StructureDataBoard> {
        return safeApiCall(
            { executeResponse(service.getStructureProcessStatusSingle(id), { }) }, "获取构件工序状态失败！")
    }



    /**
     * Works like getStructureProcessStatusSingle, but for one component record.
     */
    suspend fun getComponentProcessStatusSingle(
        id: Long
    ): ResultCustom<ComponentDataBoard> {
        return safeApiCall(
            { executeResponse(service.getComponentProcessStatusSingle(id), { }) }, "获取零件工序状态失败！")
    }


    /**
     * When isInstall is false the receipt endpoint is called, and when it is true the install
     * endpoint is called. Both branches send the same sort, size and page and return the same page
     * type, so callers switch views by changing only the flag. Either way a failure carries the
     * same message.
     */
    suspend fun getInstallAndReceiptStructureDataBoard(
        page: Int,
        areaId: Long,
        isInstall: Boolean,size: Int=50
    ): ResultCustom<BasePageResponse<InstallStructureBoard>> {
        return safeApiCall(
            {
                if(!isInstall){
                    executeResponse(service.getReceiptStructureDataBoard(areaId,sort="id.asc",size = size,page = page), { })
                }else{
                    executeResponse(service.getInstallStructureDataBoard(areaId,sort="id.asc",size = size,page = page), { })
                }
            }, "获取构件安装看板失败！")
    }


    /**
     * Uses the same flag-driven choice as the structure version, but for the enclosure receipt and
     * install endpoints.
     */
    suspend fun getInstallAndReceiptEnclosureDataBoard(
        page: Int,
        areaId: Long,
        isInstall: Boolean,size: Int = 50
    ): ResultCustom<BasePageResponse<InstallEnclosureBoard>> {
        return safeApiCall(
            {
                if(!isInstall){
                    executeResponse(service.getReceiptEnclosureDataBoard(areaId,sort="id.asc",size = size,page = page), { })
                }else{
                    executeResponse(service.getInstallEnclosureDataBoard(areaId,sort="id.asc",size = size,page = page), { })
                }
            }, "获取围护安装看板失败！")
    }
    /**
     * Takes the same query, page, area and size parameters as getStructureDataBoard, but calls the
     * component endpoint.
     */
    suspend fun getComponentDataBoard(
        query: Map<String, String>,
        page: Int,
        areaId: Long,size: Int=50
    ): ResultCustom<BasePageResponse<ComponentDataBoard>> {
        return safeApiCall(
            {executeResponse(service.getManufactureComponentDataBoard(query,areaId,sort="id.asc",size = size,page = page), { })}, "获取零件看板失败！")
    }
    suspend fun getEnclosureDataBoard(
        query: Map<String, String>,
        page: Int,
        areaId: Long,size: Int=50
    ): ResultCustom<BasePageResponse<EnclosureDataBoard>> {
        return safeApiCall(
            {executeResponse(service.getManufactureEnclosureDataBoard(query,areaId,sort="id.asc",size = size,page = page), { }) }, "获取围护看板失败！")
    }

    suspend fun getProductLineBar(
        month: String,
    ): ResultCustom<BaseListResponse<ProductLineManufactureBar>> {
        return safeApiCall(
            {executeResponse(service.getProductLineBar(month), {  }) }, "获取生产线产量失败！")
    }

    /**
     * The month and processId are both forwarded, so the team totals are scoped to a single
     * process.
     */
    suspend fun getTeamBar(
        month: String,processId:Long
    ): ResultCustom<BaseListResponse<TeamManufactureBar>> {
        return safeApiCall(
            {
                 executeResponse(service.getTeamBar(month,processId), {

            })
            }, "获取班组产量失败！")
    }


    /**
     * The type is passed through unchanged, and its meaning is decided by the service. The result
     * is one summary object for the monomer.
     */
    suspend fun getWareHouseSummaryData(
        monomerId: Long,type:Int
    ): ResultCustom<WareHouseSummary> {
        return safeApiCall(
            {
                executeResponse(service.getWareHouseSummaryData(monomerId,type), {  })
            }, "获取出入库汇总失败！")
    }

    suspend fun getInstallSummaryData(
        monomerId: Long
    ): ResultCustom<InstallSummary> {
        return safeApiCall(
            {
                executeResponse(service.getInstallSummaryData(monomerId), {  })
            }, "获取出入库汇总失败！")
    }


}
