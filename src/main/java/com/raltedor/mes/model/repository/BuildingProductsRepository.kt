/*
 * Each MES service endpoint is wrapped in a suspend method that sends the request, passes the
 * response to executeResponse with an empty block, and runs both steps inside safeApiCall along
 * with a failure message for that endpoint. Almost every public method inlines these steps.
 * getComponentInformation delegates them to a private helper, and putAbnormalArtifactDeploy picks
 * one of three endpoints from an integer type. The repository keeps no state beyond the injected
 * service and requires no call order.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.request.ComponentStatus
import com.raltedor.mes.model.dto.request.DeployScanList
import com.raltedor.mes.model.dto.response.AbnormalProductInfo
import com.raltedor.mes.model.dto.response.AuxiliaryMaterialInformation
import com.raltedor.mes.model.dto.response.ComponentInfoInStructureTree
import com.raltedor.mes.model.dto.response.ComponentInformation
import com.raltedor.mes.model.dto.response.EnclosureInformation
import com.raltedor.mes.model.dto.response.FactoryInformation
import com.raltedor.mes.model.dto.response.StructureInformation
import com.raltedor.mes.model.dto.response.StructureTrance

/**
 * The only dependency is the injected MesService, and every method goes through it. The inherited
 * safeApiCall and executeResponse give all methods the same request-and-result handling.
 */
class BuildingProductsRepository(
    private val mesService: MesService
): BaseRepository() {

    /**
     * The result type is inferred from what safeApiCall returns. It therefore follows whatever
     * type executeResponse yields for this endpoint's response.
     */
    suspend fun getStructureInformation(structureId: Long) = safeApiCall (
        call = {
            val response = mesService.getStructureInformation(structureId)
            executeResponse(response) {}
        },
        errorMessage = "获取构件信息失败!"
    )

    suspend fun getEnclosureInformation(enclosureId: Long) = safeApiCall(
        call = {
            val response = mesService.getEnclosureInformation(enclosureId)
            executeResponse(response) {}
        },
        errorMessage = "获取围护信息失败!"
    )

    suspend fun getAuxiliaryMaterialInformation(id: Long) = safeApiCall (
        call = {
            val response = mesService.getAuxiliaryMaterialInformation(id)
            executeResponse(response) {}
        },
        errorMessage = "获取辅材信息失败!"
    )

    /**
     * This is the only public method whose call block is a named function. Its result type comes
     * from the explicit return type on requestComponentInformation.
     */
    suspend fun getComponentInformation(componentId: Long) = safeApiCall(
        call = {requestComponentInformation(componentId)},
        errorMessage = "获取零件信息失败!"
    )

    /**
     * The declared ResultCustom<ComponentInformation> return type fixes the type that
     * executeResponse must produce here. The public wrapper then carries that type outward.
     */
    private suspend fun requestComponentInformation(componentId: Long): ResultCustom<ComponentInformation> {
        val response = mesService.getComponentInformation(componentId)
        return executeResponse(response) {}
    }

    suspend fun getComponentListByStructure(structureId: Long) = safeApiCall(
        call = {
            val response = mesService.getComponentListByStructure(structureId)
            executeResponse(response) {}
        },
        errorMessage = "查询关联零件信息失败!"
    )

    suspend fun getStructureListByComponent(componentId: Long) = safeApiCall(
        call = {
            val response = mesService.getStructureListByComponent(componentId)
            executeResponse(response) {}
        },
        errorMessage = "查询关联构件信息失败!"
    )

    suspend fun getStructureListByKey(key: String) = safeApiCall(
        call = {
            val response = mesService.getStructureListByKey(key)
            executeResponse(response) {}
        },
        errorMessage = "查询相关构件信息失败!"
    )

    suspend fun getFactoryList() = safeApiCall(
        call = {
            val response = mesService.getFactoryList()
            executeResponse(response) {}
        },
        errorMessage = "获取工厂信息失败"
    )

    suspend fun getStructureTrance(artifactId: Long) = safeApiCall(
        call = {
            val response = mesService.getStructureTrance(artifactId)
            executeResponse(response) {}
        },
        errorMessage = "获取溯源信息失败"
    )

    /**
     * The name says pause, but goalState is sent unchanged, so the caller chooses the target
     * state. The declared return type is ResultCustom<Any>, not a specific DTO.
     */
    suspend fun pauseComponent(
        productId: Long,
        reason: String?,
        goalState: Int
    ): ResultCustom<Any> {
        // The request body is built before safeApiCall runs. reason may be null and is passed
        // through as is.
        val status = ComponentStatus(productId, reason, goalState)
        return safeApiCall(
            call = {
                val response = mesService.changeComponentStatus(status)
                executeResponse(response) {}
            },
            errorMessage = "更改零件状态失败"
        )
    }

    /**
     * Both id and type go to the service untouched. This method does not interpret type.
     */
    suspend fun getAbnormalProductList(id: Long, type: Int) = safeApiCall(
        call = {
            val response = mesService.getAbnormalProductList(id, type)
            executeResponse(response) {}
        },
        errorMessage = "获取相关异常失败"
    )

    /**
     * The endpoint is chosen by type. 0 goes to the machine-part endpoint, and 1 goes to the
     * artifact endpoint. Any other value, such as 2 or -1, falls to the enclosure endpoint. The
     * same deployScanList is sent whichever branch is taken.
     */
    suspend fun putAbnormalArtifactDeploy(deployScanList: DeployScanList, type: Int) = when (type) {
        // Despite the method's name, type 0 does not reach putAbnormalArtifactDeploy on the
        // service. It calls putAbnormalMachinePartDeploy instead.
        0 -> safeApiCall(
            call = {
                val response = mesService.putAbnormalMachinePartDeploy(deployScanList)
                executeResponse(response) {}
            },
            errorMessage = "提交零件分配信息失败"
        )
        // Only type 1 reaches the service's putAbnormalArtifactDeploy. This branch has its own
        // failure message.
        1 -> safeApiCall(
            call = {
                val response = mesService.putAbnormalArtifactDeploy(deployScanList)
                executeResponse(response) {}
            },
            errorMessage = "提交构件分配信息失败"
        )
        else -> safeApiCall(
            call = {
                val response = mesService.putAbnormalEnclosureDeploy(deployScanList)
                executeResponse(response) {}
            },
            errorMessage = "提交围护分配信息失败"
        )
    }

}
