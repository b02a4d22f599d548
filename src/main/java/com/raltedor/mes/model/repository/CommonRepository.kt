/*
 * Wraps four MesService fetches for shared data, each inside safeApiCall with its own failure
 * message. Each passes the raw response through executeResponse with an empty block and returns
 * that result, so callers get whatever type safeApiCall produces.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService

class CommonRepository(private val service: MesService) : BaseRepository() {

    suspend fun getDictDetail(name: String) = safeApiCall({
        val response = service.getDictDetail(name)
        // The lambda is empty, so nothing extra runs here. The value executeResponse returns
        // becomes this block's result.
        val resResult = executeResponse(response, {

        })
        resResult
    }, "获取字典失败！")

    suspend fun getFactorySampleList() = safeApiCall({
        val response = service.getFactorySampleInfoList()
        val resResult = executeResponse(response, {

        })
        resResult
    }, "获取工厂信息失败！")

    suspend fun getBridgeFactorySampleInfoList() = safeApiCall({
        val response = service.getBridgeFactorySampleInfoList()
        val resResult = executeResponse(response, {

        })
        resResult
    }, "获取工厂信息失败！")

    suspend fun getConfig() = safeApiCall({
        val response = service.getConfig()
        val resResult = executeResponse(response, {

        })
        resResult
    }, "获取工厂信息失败！")
}
