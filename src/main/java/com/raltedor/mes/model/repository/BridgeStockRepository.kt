/*
 * Wraps the bridge stock endpoints of MesService as suspend calls that each return a ResultCustom.
 * Every public method builds its request from its arguments and runs the service call inside a
 * lambda passed to safeApiCall, together with a failure message. Inside that lambda, the raw
 * response goes through executeResponse with an empty lambda, so results pass back without extra
 * processing. Some methods hand the work to a private request helper; others inline it. The
 * repository keeps no state between calls apart from the injected service.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.bean.DateIntervalSelector
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.BridgePackageDto
import com.raltedor.mes.model.dto.request.BridgeStockOutDto
import com.raltedor.mes.model.dto.request.InstallRecord
import com.raltedor.mes.model.dto.request.WeightCheckDto
import com.raltedor.mes.model.dto.response.BridgeCargoListInformation
import com.raltedor.mes.model.dto.response.BridgeCargoListsItem
import com.raltedor.mes.model.dto.response.BridgeOutAuditInfo
import com.raltedor.mes.model.dto.response.BridgePackageInformation
import com.raltedor.mes.model.dto.response.BridgePackageSampleInfo
import com.raltedor.mes.model.dto.response.BridgePackageSampleItem
import com.raltedor.mes.model.dto.response.InstallRecords
import com.raltedor.mes.model.dto.response.InstallationQuantity
import com.raltedor.mes.model.dto.response.WeightCheckResponse

/**
 * The service is the only dependency, and every request is routed through it; safeApiCall and
 * executeResponse come from BaseRepository.
 */
class BridgeStockRepository(private val service: MesService) : BaseRepository() {

    suspend fun pushStockOut(
        isUpdate: Boolean,
        stockOutDto: BridgeStockOutDto,
        stockOutId: Long?
    ): ResultCustom<Any> {
        // The request helper is called lazily inside the lambda, so the network call happens only
        // when safeApiCall invokes it.
        return safeApiCall({ requestPushStockOut(isUpdate, stockOutDto, stockOutId) }, "上传出库清单失败！")
    }

    private suspend fun requestPushStockOut(
        isUpdate: Boolean,
        stockOutDto: BridgeStockOutDto,
        stockOutId: Long?
    ): ResultCustom<Any> {
        // When isUpdate is false, a new cargo list is pushed and stockOutId is ignored, so it may
        // be null. When it is true, stockOutId must be non-null, because the !! below throws
        // NullPointerException otherwise.
        val response = if (!isUpdate) {
            service.pushBridgeCargoListInfo(stockOutDto)
        } else {
            service.updateBridgeCargoListInfo(stockOutDto, stockOutId!!)
        }
        return executeResponse(response, {})
    }


    /**
     * Fetches one cargo list by its id; the matching helper below only forwards the id and passes
     * the response through executeResponse.
     */
    suspend fun getCargoListInfo(id: Long): ResultCustom<BridgeCargoListInformation> {
        return safeApiCall({ requestCargoListInfo(id) }, "获取发运清单失败！")
    }

    private suspend fun requestCargoListInfo(id: Long): ResultCustom<BridgeCargoListInformation> {
        val response = service.getBridgeCargoInformation(id)
        return executeResponse(response, {})
    }


    /**
     * Fetches full package details by id, following the same helper pattern as the cargo list
     * lookup.
     */
    suspend fun getPackageInfo(id: Long): ResultCustom<BridgePackageInformation> {
        return safeApiCall({ requestPackageInfo(id) }, "获取包详情失败！")
    }

    private suspend fun requestPackageInfo(id: Long): ResultCustom<BridgePackageInformation> {
        val response = service.getBridgePackageInformation(id)
        return executeResponse(response, {})
    }



    suspend fun getPackageSample(id: Long): ResultCustom<BridgePackageSampleInfo> {
        // The service call is inlined in the lambda here rather than placed in a separate helper;
        // the behaviour is the same.
        return safeApiCall({
            val response = service.getBridgePackageInformationSample(id)
            executeResponse(response, {})
        }, "获取包信息失败！请检查扫描的打包标签是否正确")
    }


    suspend fun pushPackage(
        isUpdate: Boolean,
        packageDto: BridgePackageDto,
        packageId: Long?
    ): ResultCustom<Any> {
        // Uses the same create-or-update pattern as pushStockOut, with packageId playing the role
        // of stockOutId.
        return safeApiCall({ requestPushPackageList(isUpdate, packageDto, packageId) }, "上传出库清单失败！")
    }

    private suspend fun requestPushPackageList(
        isUpdate: Boolean,
        packageDto: BridgePackageDto,
        packageId: Long?
    ): ResultCustom<Any> {
        // The branches are ordered the opposite way to requestPushStockOut: true updates and false
        // creates. As before, packageId must be non-null whenever isUpdate is true.
        val response = if (isUpdate) {
            service.updateBridgePackage(packageDto, packageId!!)
        } else {
            service.pushBridgeNewPackage(packageDto)
        }
        return executeResponse(response, {})
    }


    /**
     * 获取库存
     */
    suspend fun getInventory(id: Long, type: Int, factoryId: Long): ResultCustom<Int> {
        // All three arguments become string query parameters. For example, id=5, type=1,
        // factoryId=2 yields {id=5, factoryId=2, type=1}.
        val map = hashMapOf("id" to id.toString(), "factoryId" to factoryId.toString(), "type" to type.toString())
        return safeApiCall({ requestInventory(map) }, "获取库存失败 请重试")
    }

    private suspend fun requestInventory(query: Map<String, String>): ResultCustom<Int> {
        val response = service.getBridgeInventory(query)
        return executeResponse(response, {})
    }


    suspend fun getPackageLists(
        projectId: Long?,
        page: Int,
        date: DateIntervalSelector?
    ): ResultCustom<BasePageResponse<BridgePackageSampleItem>> {
        // Filters are added only when present, so a null projectId or date simply leaves that key
        // out. If projectId=7 and date has only a startDate, the map holds projectId and startDate
        // but no endDate.
        val map = HashMap<String, String>()
        if (projectId != null) {
            map["projectId"] = projectId.toString()
        }
        if (date != null) {
            date.startDate?.let { map["startDate"] = it.date.toString() }
            date.endDate?.let { map["endDate"] = it.date.toString() }
        }
        return safeApiCall({
            // The page size is fixed at 15. Only page varies between calls.
            val response = service.getBridgePackageUserList(map, page, 15)
            executeResponse(response, {})
        }, "获取包清单失败")
    }


    /**
     * status defaults to null but date has no default. A caller that skips status must therefore
     * pass date by name.
     */
    suspend fun getCargoList(
        page: Int,
        status: Int? = null,
        date: DateIntervalSelector?
    ): ResultCustom<BasePageResponse<BridgeCargoListsItem>> {
        // The same optional-filter map as getPackageLists, with status taking the place of
        // projectId.
        val map = HashMap<String, String>()
        if (status != null) {
            map["status"] = status.toString()
        }
        if (date != null) {
            date.startDate?.let { map["startDate"] = it.date.toString() }
            date.endDate?.let { map["endDate"] = it.date.toString() }
        }
        return safeApiCall({
            val response = service.getBridgeCargoList(map, page, 15)
            executeResponse(response, {})
        }, "获取出库清单历史失败")
    }

    suspend fun deletePackage(packageId: Long): ResultCustom<Boolean> {
        return safeApiCall({
            val response = service.deleteBridgePackage(packageId)
            executeResponse(response, {})
        }, "删除包失败")
    }


    suspend fun deleteCargoList(cargoListIdId: Long): ResultCustom<Boolean> {
        return safeApiCall({
            val response = service.deleteBridgeCargoInfo(cargoListIdId)
            executeResponse(response, {})
        }, "删除发货清单失败")
    }

    suspend fun receiptCargoList(cargoListIdId: Long): ResultCustom<Boolean> {
        return safeApiCall({
            val response = service.receiptBridgeCargoList(cargoListIdId)
            executeResponse(response, {})
        }, "收货失败")
    }


    suspend fun weightCheck(actualWeight: Double?, cargoListIdId: Long): ResultCustom<WeightCheckResponse> {
        // actualWeight is nullable and goes into the DTO unchanged, together with the cargo list
        // id.
        val dto = WeightCheckDto(actualWeight, cargoListIdId)
        return safeApiCall({
            val response = service.pushBridgeWeightCheck(dto)
            executeResponse(response, {})
        }, "删除包失败")
    }

    /**
     * The id and code are sent as given, and a successful result carries no typed payload.
     */
    suspend fun checkCaptcha(id: Long, code: String): ResultCustom<Any> {
        return safeApiCall({
            val response = service.checkBridgeCaptcha(id, code)
            executeResponse(response, {})
        }, "验证码校验失败")
    }

    /**
     * productId and productType are forwarded directly, with no query map.
     */
    suspend fun getInstallationQuantity(productId: Long, productType: Int): ResultCustom<InstallationQuantity> {
        return safeApiCall({
            val response = service.getBridgeInstallationQuantity(productId, productType)
            executeResponse(response, {})
        }, "获取安装数据失败")
    }

    suspend fun pushInstallRecord(record: InstallRecord): ResultCustom<Any> {
        return safeApiCall({
            val response = service.pushBridgeInstallation(record)
            executeResponse(response, {})
        }, "上报安装数据失败")
    }

    /**
     * The date string is passed through without parsing or formatting, so it must already be in
     * the format the endpoint expects.
     */
    suspend fun getInstallRecords(date: String): ResultCustom<BaseListResponse<InstallRecords>> {
        return safeApiCall({
            val response = service.getBridgeInstallationRecords(date)
            executeResponse(response, {})
        }, "获取安装记录失败")
    }

    /**
     * isAudit is forwarded as the audit decision for the stock-out list with this id.
     */
    suspend fun auditStockOutList(id: Long, isAudit: Boolean): ResultCustom<Any> {
        return safeApiCall({
            val response = service.auditBridgeStockOutList(id, isAudit)
            executeResponse(response, {})
        }, "提交审核结果失败")
    }

    /**
     * Reads back the audit information for a stock-out list, the counterpart of auditStockOutList.
     */
    suspend fun getStockOutListAuditInfo(id: Long): ResultCustom<BridgeOutAuditInfo> {
        return safeApiCall({
            val response = service.getBridgeStockOutListAuditInfo(id)
            executeResponse(response, {})
        }, "获取审核信息失败")
    }


}
