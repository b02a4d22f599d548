/*
 * Wraps material, outbound and storage endpoints of MesService in suspend functions that each
 * return a ResultCustom. Every method builds its arguments, passes the service response to
 * executeResponse with an empty block, and runs that inside safeApiCall with a fixed error message
 * for the failure case. The only state is the injected service, so the methods are independent of
 * one another and need no call order. Because they suspend, callers must invoke them from a
 * coroutine.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.EmptyBody
import com.raltedor.mes.model.dto.request.MaterialOutboundDto
import com.raltedor.mes.model.dto.request.MaterialSaveGasStorageList
import com.raltedor.mes.model.dto.response.MaterialFirstClassList
import com.raltedor.mes.model.dto.response.MaterialOrderListItem
import com.raltedor.mes.model.dto.response.MaterialPoolDetailInfo
import com.raltedor.mes.model.dto.response.MaterialPoolFreezable
import com.raltedor.mes.model.dto.response.MaterialPoolListItem
import com.raltedor.mes.model.dto.response.MaterialStorageDetail
import com.raltedor.mes.model.dto.response.MaterialStorageListRecord
import com.raltedor.mes.model.dto.response.MaterialThirdClassInfo
import com.raltedor.mes.model.dto.response.OutboundListItem
import com.raltedor.mes.model.type.MaterialStorageStatusEnum

class MaterialRepository(private val service: MesService) : BaseRepository() {

    suspend fun getMaterialDetailInfo(poolId: Long): ResultCustom<MaterialPoolDetailInfo> =
        safeApiCall(
            call = {
                executeResponse(service.getMaterialPoolDetail(poolId)) {}
            },
            errorMessage = "获取物料信息失败！"
        )

    suspend fun getMaterialFirstClass(basicClass: Int): ResultCustom<BaseListResponse<MaterialFirstClassList>> =
        safeApiCall(
            call = {
                executeResponse(service.getMaterialFirstClass(basicClass)) {}
            },
            errorMessage = "获取物料分类失败！"
        )

    /**
     * The page number is passed through while the page size is fixed at 25, and the query map goes
     * to the service unchanged, so callers add their filter keys directly.
     */
    suspend fun getMaterialPoolList(page: Int, query: Map<String, String>): ResultCustom<BasePageResponse<MaterialPoolListItem>> =
        safeApiCall(
            call = {
                executeResponse(service.getMaterialPoolList(query, page, 25)) {}
            },
            errorMessage = "获取物料分类失败！"
        )

    /**
     * The map always has "id", and "projectId" is added only when projectId is non-null. For
     * example, poolId 7 with no project sends {"id":"7"}, while project 3 sends
     * {"id":"7","projectId":"3"}. The map is built before safeApiCall, so only the service call
     * runs inside its error handling.
     */
    suspend fun getMaterialPoolFreezable(poolId: Long, projectId: Long? = null): ResultCustom<MaterialPoolFreezable> =
        hashMapOf("id" to poolId.toString()).let {
            projectId?.let { p -> it["projectId"] = p.toString() }
            safeApiCall(
                call = {
                    executeResponse(service.getMaterialPoolFreezable(it)) {}
                },
                errorMessage = "获取可用库存失败！"
            )
        }

    suspend fun saveMaterialOutBound(data: MaterialOutboundDto) =
        safeApiCall(
            call = {
                executeResponse(service.addMaterialOutBound(data)) {}
            },
            errorMessage = "获取物料信息失败！"
        )

    /**
     * The service takes an array of ids, so the single itemId is wrapped in a one-element
     * LongArray.
     */
    suspend fun deleteMaterialOutBound(itemId: Long) =
        safeApiCall(
            call = {
                executeResponse(service.deleteMaterialOutboundDetailItem(longArrayOf(itemId))) {}
            },
            errorMessage = "获取物料信息失败！"
        )

    suspend fun getTemporaryOutboundList(): ResultCustom<BaseListResponse<OutboundListItem>> = safeApiCall(
        call = {
            executeResponse(service.getTemporaryOutboundList()) {}
        },
        errorMessage = "获取物料信息失败！"
    )

    suspend fun getMaterialOrderList(basicClass: Int): ResultCustom<BaseListResponse<MaterialOrderListItem>> =
        safeApiCall(
            call = {
                executeResponse(service.getMaterialOrderList(basicClass)) {}
            },
            errorMessage = "获取物料信息失败！"
        )

    suspend fun getMaterialThirdClassInfo(thirdClassId: Long): ResultCustom<MaterialThirdClassInfo> =
        safeApiCall(
            call = {
                executeResponse(service.getMaterialThirdClassInfo(thirdClassId)) {}
            },
            errorMessage = "获取物料信息失败！"
        )

    /**
     * Only isEdit == true selects the update endpoint. Both null and false go to the save
     * endpoint, so a caller that does not know the mode creates a new list.
     */
    suspend fun saveGasStorageList(
        gasStorageList: MaterialSaveGasStorageList,
        isEdit: Boolean?
    ) = safeApiCall(
        call = {
            executeResponse(
                if (isEdit != true) {
                    service.saveGasStorageList(gasStorageList)
                } else {
                    service.updateGasStorageList(gasStorageList)
                }
            ) {}
        },
        errorMessage = "获取物料信息失败！"
    )

    /**
     * isSave true calls the save endpoint and false calls the cancel endpoint. Both send an
     * EmptyBody, so the request carries no payload.
     */
    suspend fun saveOrCancelUserOutbound(isSave: Boolean) =
        safeApiCall(
            call = {
                executeResponse(
                    if (!isSave) service.cancelMaterialOutBoundUserSelf(EmptyBody())
                    else service.saveMaterialOutBoundUserSelf(EmptyBody())
                ) {}
            },
            errorMessage = "操作失败！"
        )

    /**
     * Page 1 with size 10000 fetches matching records in one request. Any records beyond the first
     * 10000 are not returned. The orderId and the combined status value are sent as string query
     * entries.
     */
    suspend fun getEditAbleStorageListRecord(orderId: Long): ResultCustom<BasePageResponse<MaterialStorageListRecord>> =
        safeApiCall(
            call = {
                // status filter combines the returned and unreviewed values
                hashMapOf(
                    "orderId" to orderId.toString(),
                    "status" to (MaterialStorageStatusEnum.RETURNED.value + MaterialStorageStatusEnum.UNREVIEWED.value).toString()
                ).let { executeResponse(service.getStorageListRecord(it, 1, 10000)) {} }
            },
            errorMessage = "获取记录失败！"
        )

    /**
     * Shares the record error message with getEditAbleStorageListRecord, so a failed detail lookup
     * reports the same text as a failed list lookup.
     */
    suspend fun getStorageListDetail(storageId: Long): ResultCustom<MaterialStorageDetail> =
        safeApiCall(
            call = {
                executeResponse(service.getStorageListDetail(storageId)) {}
            },
            errorMessage = "获取记录失败！"
        )
}
