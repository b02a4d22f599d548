/*
 * Wraps bridge-production dashboard endpoints of the MES service as suspend functions for
 * coroutine callers. Each function sends the service's response through executeResponse with an
 * empty success block, then through safeApiCall with a fixed error message, and returns what
 * safeApiCall produces. The paged board queries ask for results sorted by "id.asc" and default to
 * 50 rows per page. The only state is the injected service, so the calls do not depend on one
 * another and can run in any order.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.response.BoxAndElementDataBoard
import com.raltedor.mes.model.dto.response.BridgeInstallSummary
import com.raltedor.mes.model.dto.response.BridgePartDataBoard
import com.raltedor.mes.model.dto.response.BridgeWareHouseSummary
import com.raltedor.mes.model.dto.response.CompanyManufactureSummary
import com.raltedor.mes.model.dto.response.InstallBoxBoard
import com.raltedor.mes.model.dto.response.ProductLineManufactureBar
import com.raltedor.mes.model.dto.response.TeamManufactureBar

/**
 * Holds nothing but the service; safeApiCall and executeResponse come from BaseRepository, so
 * error handling stays the same across every method here.
 */
class BridgeDataRepository(private val service: MesService) : BaseRepository() {


    /**
     * 公司月度生产统计信息
     */
    suspend fun getCompanyMonthlyReport(year: String) = safeApiCall(
        call = { executeResponse(service.getBridgeCompanyMonthlyReport(year)) {} },
        errorMessage = "获取公司月度生产统计信息失败！"
    )

    /**
     * 获取构件看板
     */
    suspend fun getElementDataBoard(
        query: @JvmSuppressWildcards Map<String, String>,
        page: Int,
        areaId: Long,
        size: Int = 50
    ) = safeApiCall(
        call = { executeResponse(service.getBridgeManufactureElementDataBoard(query, areaId, sort = "id.asc", page = page, size = size)) {} },
        errorMessage = "获取构件看板失败！"
    )


    /**
     * 获取零件看板
     */
    suspend fun getBoxDataBoard(
        query: @JvmSuppressWildcards Map<String, String>,
        page: Int,
        areaId: Long,
        size: Int = 50
    ) = safeApiCall(
        call = { executeResponse(service.getBridgeManufactureBoxDataBoard(query, areaId, sort = "id.asc", page = page, size = size)) {} },
        errorMessage = "获取零件看板失败！"
    )

    /**
     * 获取围护看板
     */
    suspend fun getMachinePartDataBoard(
        query: @JvmSuppressWildcards Map<String, String>,
        page: Int,
        areaId: Long,
        size: Int = 50
    ) = safeApiCall(
        call = { executeResponse(service.getBridgeManufactureMachinePartDataBoard(query, areaId, sort = "id.asc", page = page, size = size)) {} },
        errorMessage = "获取围护看板失败！"
    )


    /**
     * 获取构件工序状态
     */
    suspend fun getBoxProcessStatusSingle(
        id: Long
    ) = safeApiCall(
        call = { executeResponse(service.getBoxProcessStatusSingle(id)) {} },
        errorMessage = "获取构件工序状态失败！"
    )


    /**
     * 获取零件工序状态
     */
    suspend fun getElementProcessStatusSingle(
        id: Long
    ) = safeApiCall(
        call = { executeResponse(service.getElementProcessStatusSingle(id)) {} },
        errorMessage = "获取零件工序状态失败！"
    )


    /**
     * 获取安装和收货看板
     */
    suspend fun getInstallAndReceiptBoxDataBoard(
        page: Int,
        areaId: Long,
        isInstall: Boolean,
        size: Int = 50
    ) = safeApiCall(
        call = {
            executeResponse(
                if (!isInstall) {
                    // With isInstall false the receipt endpoint is queried; for example page 2
                    // with the default size asks for rows sorted "id.asc", 50 per page, in the
                    // given area.
                    service.getReceiptBoxDataBoard(areaId, sort = "id.asc", page = page, size = size)
                } else {
                    // With isInstall true the install endpoint gets the same area, sort and
                    // paging. Both branches share one executeResponse call and one error message.
                    service.getInstallBoxDataBoard(areaId, sort = "id.asc", page = page, size = size)
                }
            ) {}
        },
        errorMessage = "获取构件安装看板失败！"
    )


    /**
     * The month string goes to the service unchanged, so the caller must supply the format the
     * endpoint expects.
     */
    suspend fun getProductLineBar(month: String) = safeApiCall(
        call = { executeResponse(service.getBridgeProductLineBar(month)) {} },
        errorMessage = "获取生产线产量失败！"
    )

    /**
     * Passes month and processId straight through, so each month and process pair needs its own
     * request.
     */
    suspend fun getTeamBar(month: String, processId: Long) = safeApiCall(
        call = { executeResponse(service.getBridgeTeamBar(month, processId)) {} },
        errorMessage = "获取班组产量失败！"
    )

    /**
     * Passes monomerId and the numeric type unchanged; the code here does not check which type
     * values are valid.
     */
    suspend fun getWareHouseSummaryData(monomerId: Long, type: Int) = safeApiCall(
        call = { executeResponse(service.getBridgeWareHouseSummaryData(monomerId, type)) {} },
        errorMessage = "获取出入库汇总失败！"
    )

    /**
     * Takes only monomerId and passes it to the install summary endpoint without further checks.
     */
    suspend fun getInstallSummaryData(monomerId: Long) = safeApiCall(
        call = { executeResponse(service.getBridgeInstallSummaryData(monomerId)) {} },
        errorMessage = "获取出入库汇总失败！"
    )
}
