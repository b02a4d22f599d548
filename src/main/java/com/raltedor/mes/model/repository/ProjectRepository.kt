/*
 * Wraps three MesService requests in safeApiCall, each with the same error message, and returns
 * its ResultCustom. The two tree requests also store the response data in the global
 * MesApplication.PROJECT_TREE from the block given to executeResponse, so they share that one
 * field.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.MesApplication
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.ProjectListSampleItem
import com.raltedor.mes.model.dto.response.ProjectTree

class ProjectRepository(private val service: MesService) : BaseRepository() {

    /**
     * Passes an empty block to executeResponse, so this list fetch changes no shared state.
     */
    suspend fun getProjectListSample(): ResultCustom<BaseListResponse<ProjectListSampleItem>> {
        return safeApiCall(
            call = {
                val response = service.getProjectListSample()
                executeResponse(response) {}
            },
            errorMessage = "获取相关项目列表失败"
        )
    }

    suspend fun getMesProjectTree(): ResultCustom<ProjectTree> {
        return safeApiCall(
            call = {
                val response = service.getMesProjectTree()
                executeResponse(response) {
                    // This cast throws if data is null or not a ProjectTree.
                    MesApplication.PROJECT_TREE = response.data as ProjectTree
                }
            },
            errorMessage = "获取相关项目列表失败"
        )
    }

    suspend fun getBridgeProjectTree(): ResultCustom<ProjectTree> {
        return safeApiCall(
            call = {
                val response = service.getBridgeProjectTree()
                executeResponse(response) {
                    // Writes the same field as getMesProjectTree, so whichever call finishes last
                    // decides the stored tree.
                    MesApplication.PROJECT_TREE = response.data as ProjectTree
                }
            },
            errorMessage = "获取相关项目列表失败"
        )
    }

}
