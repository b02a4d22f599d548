/*
 * Wraps MesService's stock, package, cargo-list, audit and installation endpoints in suspend
 * functions, each returning a ResultCustom. Every public method hands its service call to
 * safeApiCall, inherited from BaseRepository, together with an error message string. Inside that
 * call the raw response goes through executeResponse with an empty lambda. A few methods first
 * build a string-keyed query map outside safeApiCall, leaving out keys whose inputs are null or
 * zero. The create-or-update methods pick one of two endpoints by a flag. The only field is the
 * injected service, so these calls share no mutable state.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.bean.DateIntervalSelector
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.InstallRecord
import com.raltedor.mes.model.dto.request.PackageDto
import com.raltedor.mes.model.dto.request.StockOutDto
import com.raltedor.mes.model.dto.request.WeightCheckDto
import com.raltedor.mes.model.dto.response.CargoListInformation
import com.raltedor.mes.model.dto.response.CargoListsItem
import com.raltedor.mes.model.dto.response.InstallRecords
import com.raltedor.mes.model.dto.response.InstallationQuantity
import com.raltedor.mes.model.dto.response.PackageInformation
import com.raltedor.mes.model.dto.response.PackageSampleInfo
import com.raltedor.mes.model.dto.response.PackageSampleItem
import com.raltedor.mes.model.dto.response.StockOutAuditInfo
import com.raltedor.mes.model.dto.response.WeightCheckResponse

/**
 * Takes the service through the constructor and keeps it as its only field; every method below
 * reads it and nothing reassigns it.
 */
class StockRepository(private val service: MesService) : BaseRepository() {

    /**
     * Sends a stock-out list, either as a new record or as an update to the record stockOutId. The
     * choice is made by the private helper below.
     */
    suspend fun pushStockOut(
        isUpdate: Boolean,
        stockOutDto: StockOutDto?,
        stockOutId: Long?
    ): ResultCustom<out Any> {
        return safeApiCall(
            call = { requestPushStockOut(isUpdate, stockOutDto, stockOutId) },
            errorMessage = "上传出库清单失败！"
        )
    }

    /**
     * When isUpdate is false the dto goes to pushCargoListInfo and stockOutId is ignored. When it
     * is true the dto and id go to updateCargoListInfo.
     */
    private suspend fun requestPushStockOut(
        isUpdate: Boolean,
        stockOutDto: StockOutDto?,
        stockOutId: Long?
    ): ResultCustom<out Any> {
        val response = if (!isUpdate) {
            service.pushCargoListInfo(stockOutDto)
        } else {
            // The non-null assertion makes a non-null stockOutId a precondition of updating. A
            // null id throws here, inside the block that safeApiCall runs.
            service.updateCargoListInfo(stockOutDto, stockOutId!!)
        }
        // Passes an empty lambda, so executeResponse gets no extra action for this call.
        return executeResponse(response, {})
    }

    /**
     * Loads one cargo list by id through requestCargoListInfo, which returns executeResponse's
     * result unchanged.
     */
    suspend fun getCargoListInfo(
        id: Long
    ): ResultCustom<CargoListInformation> {
        return safeApiCall(
            call = { requestCargoListInfo(id) },
            errorMessage = "获取发运清单失败！"
        )
    }

    private suspend fun requestCargoListInfo(id: Long): ResultCustom<CargoListInformation> {
        val response = service.getCargoInformation(id)
        return executeResponse(response, {})
    }

    /**
     * Loads the full package record for an id through requestPackageInfo.
     */
    suspend fun getPackageInfo(
        id: Long
    ): ResultCustom<PackageInformation> {
        return safeApiCall(
            call = { requestPackageInfo(id) },
            errorMessage = "获取包详情失败！"
        )
    }

    private suspend fun requestPackageInfo(id: Long): ResultCustom<PackageInformation> {
        val response = service.getPackageInformation(id)
        return executeResponse(response, {})
    }

    /**
     * Loads a package's sample view, with the service call written inline in the safeApiCall block
     * rather than in a separate helper.
     */
    suspend fun getPackageSample(
        id: Long
    ): ResultCustom<PackageSampleInfo> {
        return safeApiCall(
            call = {
                val response = service.getPackageInformationSample(id)
                executeResponse(response, {})
            },
            errorMessage = "获取包信息失败！请检查扫描的打包标签是否正确"
        )
    }

    /**
     * Creates or updates a package. The flag reads the same way as in pushStockOut.
     */
    suspend fun pushPackage(
        isUpdate: Boolean,
        packageDto: PackageDto?,
        packageId: Long?
    ): ResultCustom<out Any> {
        return safeApiCall(
            call = { requestPushPackageList(isUpdate, packageDto, packageId) },
            errorMessage = "上传出库清单失败！"
        )
    }

    private suspend fun requestPushPackageList(
        isUpdate: Boolean,
        packageDto: PackageDto?,
        packageId: Long?
    ): ResultCustom<out Any> {
        // The branch order is reversed from requestPushStockOut: here the true case comes first
        // and calls updatePackage.
        val response = if (isUpdate) {
            // As with stock-out, updating requires packageId to be non-null, or the assertion
            // throws.
            service.updatePackage(packageDto, packageId!!)
        } else {
            service.pushNewPackage(packageDto)
        }
        return executeResponse(response, {})
    }

    /**
     * Returns a stock count as an Int for one item.
     */
    suspend fun getInventory(id: Long, type: Int, factoryId: Long): ResultCustom<Int> {
        // The map is mutable so the optional factory key can be added after it is built. For
        // example, id=5, type=2 and factoryId=0 produce only {id=5, type=2}.
        val queries = hashMapOf("id" to id.toString(), "type" to type.toString())
        // A factoryId of 0 is treated as no factory, so that key is left out of the request.
        if (factoryId != 0L) {
            queries["factoryId"] = factoryId.toString()
        }
        return safeApiCall(
            call = { requestInventory(queries) },
            errorMessage = "获取库存失败 请重试"
        )
    }

    private suspend fun requestInventory(query: Map<String, String>): ResultCustom<Int> {
        val response = service.getInventory(query)
        return executeResponse(response, {})
    }

    /**
     * Fetches one page of packages with a fixed page size of 15. The filters are optional.
     */
    suspend fun getPackageLists(
        projectId: Long?,
        page: Int,
        date: DateIntervalSelector?
    ): ResultCustom<BasePageResponse<PackageSampleItem>> {
        val queries = hashMapOf<String, String>()
        // A null projectId leaves the project filter out entirely, instead of sending an empty
        // value.
        if (projectId != null) {
            queries["projectId"] = projectId.toString()
        }
        // Each bound of the interval is added only when present, so a one-sided range sends only
        // startDate or only endDate. The value is the string form of the bound's date property.
        if (date != null) {
            date.startDate?.let { queries["startDate"] = it.date.toString() }
            date.endDate?.let { queries["endDate"] = it.date.toString() }
        }
        return safeApiCall(
            call = {
                val response = service.getPackageUserList(queries, page, 15)
                executeResponse(response, {})
            },
            errorMessage = "获取包清单失败"
        )
    }

    /**
     * Pages through cargo lists with the same page size of 15 as getPackageLists. status defaults
     * to null, so callers may omit it and get no status filter.
     */
    suspend fun getCargoList(page: Int, status: Int? = null, date: DateIntervalSelector?): ResultCustom<BasePageResponse<CargoListsItem>> {
        val queries = hashMapOf<String, String>()
        if (status != null) {
            queries["status"] = status.toString()
        }
        if (date != null) {
            // Date bounds are handled the same way as in getPackageLists: each key is present only
            // if its bound is non-null.
            date.startDate?.let { queries["startDate"] = it.date.toString() }
            date.endDate?.let { queries["endDate"] = it.date.toString()}
        }
        return safeApiCall(
            call = {
                val response = service.getCargoList(queries, page, 15)
                executeResponse(response, {})
            },
            errorMessage = "获取出库清单历史失败"
        )
    }

    /**
     * Deletes a package by id. The result is a Boolean that comes from executeResponse.
     */
    suspend fun deletePackage(packageId: Long): ResultCustom<Boolean> {
        return safeApiCall(
            call = {
                val response = service.deletePackage(packageId)
                executeResponse(response, {})
            },
            errorMessage = "删除包失败"
        )
    }

    /**
     * Deletes a cargo list by id.
     */
    suspend fun deleteCargoList(cargoListIdId: Long): ResultCustom<Boolean> {
        return safeApiCall(
            call = {
                val response = service.deleteCargoInfo(cargoListIdId)
                executeResponse(response, {})
            },
            errorMessage = "删除发货清单失败"
        )
    }

    /**
     * Marks a cargo list as received by its id.
     */
    suspend fun receiptCargoList(cargoListIdId: Long): ResultCustom<Boolean> {
        return safeApiCall(
            call = {
                val response = service.receiptCargoList(cargoListIdId)
                executeResponse(response, {})
            },
            errorMessage = "收货成功"
        )
    }

    /**
     * Wraps the measured weight and the cargo-list id in a WeightCheckDto before the call.
     * actualWeight may be null and is passed through as is.
     */
    suspend fun weightCheck(actualWeight: Double?, cargoListIdId: Long): ResultCustom<WeightCheckResponse> {
        val dto = WeightCheckDto(actualWeight, cargoListIdId)
        return safeApiCall(
            call = {
                val response = service.pushWeightCheck(dto)
                executeResponse(response, {})
            },
            errorMessage = "删除包失败"
        )
    }

    /**
     * Sends the id and the entered code, which may be null, for checking on the server side. The
     * result type is left open.
     */
    suspend fun checkCaptcha(id: Long, code: String?): ResultCustom<out Any> {
        return safeApiCall(
            call = {
                val response = service.checkCaptcha(id, code)
                executeResponse(response, {})
            },
            errorMessage = "验证码校验失败"
        )
    }

    /**
     * Reads installation figures for a product, identified by both its id and its type.
     */
    suspend fun getInstallationQuantity(productId: Long, productType: Int): ResultCustom<InstallationQuantity> {
        return safeApiCall(
            call = {
                val response = service.getInstallationQuantity(productId, productType)
                executeResponse(response, {})
            },
            errorMessage = "获取安装数据失败"
        )
    }

    /**
     * Uploads one installation record. The record may be null and is forwarded unchanged.
     */
    suspend fun pushInstallRecord(record: InstallRecord?): ResultCustom<out Any> {
        return safeApiCall(
            call = {
                val response = service.pushInstallation(record)
                executeResponse(response, {})
            },
            errorMessage = "上报安装数据失败"
        )
    }

    /**
     * Passes the date string straight to the service, with no formatting or null check here.
     */
    suspend fun getInstallRecords(date: String?): ResultCustom<BaseListResponse<InstallRecords>> {
        return safeApiCall(
            call = {
                val response = service.getInstallationRecords(date)
                executeResponse(response, {})
            },
            errorMessage = "获取安装记录失败"
        )
    }

    /**
     * Submits an audit decision for a stock-out list, with the boolean isAudit forwarded as the
     * decision.
     */
    suspend fun auditStockOutList(id: Long, isAudit: Boolean): ResultCustom<out Any> {
        return safeApiCall(
            call = {
                val response = service.auditStockOutList(id, isAudit)
                executeResponse(response, {})
            },
            errorMessage = "提交审核结果失败"
        )
    }

    /**
     * Reads the audit details of one stock-out list by id.
     */
    suspend fun getStockOutListAuditInfo(id: Long): ResultCustom<StockOutAuditInfo> {
        return safeApiCall(
            call = {
                val response = service.getStockOutListAuditInfo(id)
                executeResponse(response, {})
            },
            errorMessage = "获取审核信息失败"
        )
    }
}
