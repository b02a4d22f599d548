/*
 * Fetches bridge manufacture and inspection task lists from MesService and reports finished work,
 * for three levels: element parts, boxes and elements. Each public suspend method passes a block
 * to the inherited safeApiCall along with a fixed failure message. That block calls one MesService
 * endpoint and hands the response to the inherited executeResponse, and the result comes back as a
 * ResultCustom. Query maps and date strings go to the service as given. The injected service is
 * the only state held, so the methods can be called in any order.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.request.ManufactureTaskDone
import com.raltedor.mes.model.dto.response.ExamineItemBridge
import com.raltedor.mes.model.dto.response.RecordBridgeTask
import com.raltedor.mes.model.dto.response.TaskItemBridge

class BridgeTasksRepository(private val service: MesService) : BaseRepository() {
    //region bridgePartTasks
    suspend fun getBridgeElementPartTasks(query: HashMap<String, String>)
            : ResultCustom<BaseListResponse<TaskItemBridge>> {
        // Same pattern for all three list queries: the caller's query map goes straight to the
        // matching endpoint, and the message names which list failed.
        return safeApiCall({
            val response = service.getBridgeElementPartTasks(query)
            executeResponse(response)
        }, "获取桥梁零件任务列表失败")

    }

    //节段任务
    suspend fun getBridgeBoxTasksList(query: HashMap<String, String>)
            : ResultCustom<BaseListResponse<TaskItemBridge>> {
        return safeApiCall({
            val response = service.getBridgeBoxTasks(query)
            executeResponse(response)
        }, "获取节段任务列表失败")

    }

    //单元件任务
    suspend fun getBridgeElementTasks(query: HashMap<String, String>):
            ResultCustom<BaseListResponse<TaskItemBridge>> {
        return safeApiCall({
            val response = service.getBridgeElementTasks(query)
            executeResponse(response)
        }, "获取单元件任务列表失败")

    }

    //制造上报
    suspend fun pushManufactureTaskDone(
        taskId: Long,
        processId: Long,
        nextProcessId: Long?,
        quantity: Int,
        assistanceId: Long?
    ): ResultCustom<*> {
        // The request object is built before safeApiCall runs, so only the network call and
        // executeResponse sit inside the wrapped block. Null nextProcessId and assistanceId are
        // passed through as they are.
        val data = ManufactureTaskDone(taskId, processId, nextProcessId, quantity, assistanceId)
        return safeApiCall({
            // Delegates to the private helper, which follows the same call-then-executeResponse
            // steps as the list methods.
            postManufactureTask(data)
        }, "制造上报失败")
    }

    //任务上报
    private suspend fun postManufactureTask(data: ManufactureTaskDone): ResultCustom<*> {
        // Called only from inside pushManufactureTaskDone's safeApiCall block, so its failures get
        // that block's manufacture-report message.
        val response = service.pushBridgeManufactureTask(data)
        return executeResponse(response)
    }
//endregion

    //region bridgeQC

    //零件检验任务
    suspend fun getBridgeElementPartExamineTasks(query: HashMap<String, String>):
            ResultCustom<BaseListResponse<ExamineItemBridge>> {
        return safeApiCall({
            val response = service.getBridgeElementPartExamineTasks(query)
            executeResponse(response)
        }, "获取零件检验任务列表失败")

    }

    //构件检验任务
    suspend fun getBridgeBoxExamineTasksList(query: HashMap<String, String>):
            ResultCustom<BaseListResponse<ExamineItemBridge>> {
        return safeApiCall({
            val response = service.getBridgeBoxExamineTasks(query)
            executeResponse(response)
        }, "获取构件检验任务列表失败")

    }

    //围护检验任务
    suspend fun getBridgeElementExamineTasks(query: HashMap<String, String>):
            ResultCustom<BaseListResponse<ExamineItemBridge>> {
        return safeApiCall({
            val response = service.getBridgeElementExamineTasks(query)
            executeResponse(response)
        }, "获取围护检验任务列表失败")

    }

    //检验上报
    suspend fun pushExamineTaskDone(examine: ExamineTaskDone): ResultCustom<Boolean> {
        // The result is typed ResultCustom<Boolean>, so whatever executeResponse yields for this
        // endpoint is read as a boolean outcome.
        return safeApiCall({
            val response = service.pushBridgeExamineTask(examine)
            executeResponse(response)
        }, "质检上报失败")
    }
//endregion


    //------------------------------获取上报记录---------------------------------
    suspend fun getBridgeElementPartTasksRecord(isManufacture: Boolean, date: String):
            ResultCustom<BaseListResponse<RecordBridgeTask>> {
        return safeApiCall({
            // The flag picks the endpoint: false reads inspection records, true reads manufacture
            // records. For example, true with a date string calls
            // getBridgeElementPartManufactureRecords(date).
            val response =
                if (!isManufacture) {
                    service.getBridgeElementPartExamineRecords(date)
                } else {
                    service.getBridgeElementPartManufactureRecords(date)
                }
            // Both branches return a response that goes to the same executeResponse call, so
            // either record kind yields a list of RecordBridgeTask.
            executeResponse(response)
        },
            "获取上报记录失败"
        )
    }

    /**
     * Box-level version of the record lookup, with the same flag meaning and the same shared
     * failure message.
     */
    suspend fun getBridgeBoxTasksRecord(isManufacture: Boolean, date: String):
            ResultCustom<BaseListResponse<RecordBridgeTask>> {
        return safeApiCall({
            val response =
                if (!isManufacture) {
                    service.getBridgeBoxExamineRecords(date)
                } else {
                    service.getBridgeBoxManufactureRecords(date)
                }
            executeResponse(response)
        },
            "获取上报记录失败"
        )
    }

    /**
     * Element-level version of the record lookup: false gives inspection records, true gives
     * manufacture records for the given date.
     */
    suspend fun getBridgeElementTasksRecord(isManufacture: Boolean, date: String):
            ResultCustom<BaseListResponse<RecordBridgeTask>> {
        return safeApiCall({
            val response =
                if (!isManufacture) {
                    service.getBridgeElementExamineRecords(date)
                } else {
                    service.getBridgeElementManufactureRecords(date)
                }
            executeResponse(response)
        },
            "获取上报记录失败"
        )
    }

}
