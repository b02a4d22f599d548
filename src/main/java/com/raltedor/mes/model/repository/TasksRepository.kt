/*
 * Fetches production task lists, quality-examination task lists and report records for three kinds
 * of work item (component, structure, enclosure), and submits finished manufacture and examination
 * reports. Each public method wraps one MesService request in safeApiCall from BaseRepository,
 * with an error message that names the operation. The request's result is turned into a
 * ResultCustom by executeResponse. The class keeps no state apart from the injected service, so
 * its methods can be called in any order.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.request.ExamineTaskDone
import com.raltedor.mes.model.dto.request.ManufactureTaskDone
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure
import com.raltedor.mes.model.dto.response.ExamineItemStructure
import com.raltedor.mes.model.dto.response.RecordEnclosure
import com.raltedor.mes.model.dto.response.RecordStructureWithC
import com.raltedor.mes.model.dto.response.TaskItemEnclosure
import com.raltedor.mes.model.dto.response.TaskItemStructure

/**
 * The service is supplied by the caller, and every request goes through it; the class creates no
 * client of its own.
 */
class TasksRepository(private val service: MesService): BaseRepository() {

    /**
     * The query map goes to the service unchanged, so paging and filter keys are set by the
     * caller.
     */
    suspend fun getComponentTasksList(query: HashMap<String, String>): ResultCustom<BaseListResponse<TaskItemStructure>> = safeApiCall(
        call = { service.getComponentTasks(query).executeResponse() },
        errorMessage = "获取零件任务列表失败"
    )

    suspend fun getStructureTasksList(query: HashMap<String, String>): ResultCustom<BaseListResponse<TaskItemStructure>> = safeApiCall(
        call = { service.getStructureTasks(query).executeResponse() },
        errorMessage = "获取构件任务列表失败"
    )

    /**
     * Enclosure tasks use TaskItemEnclosure, while component and structure tasks share
     * TaskItemStructure.
     */
    suspend fun getEnclosureTasksList(query: HashMap<String, String>): ResultCustom<BaseListResponse<TaskItemEnclosure>> = safeApiCall(
        call = { service.getEnclosureTasks(query).executeResponse() },
        errorMessage = "获取围护任务列表失败"
    )

    suspend fun getComponentExamineTasksList(query: HashMap<String, String>): ResultCustom<BaseListResponse<ExamineItemStructure>> = safeApiCall(
        call = { service.getComponentExamineTasks(query).executeResponse() },
        errorMessage = "获取零件检验任务列表失败"
    )

    suspend fun getStructureExamineTasksList(query: HashMap<String, String>): ResultCustom<BaseListResponse<ExamineItemStructure>> = safeApiCall(
        call = { service.getStructureExamineTasks(query).executeResponse() },
        errorMessage = "获取构件检验任务列表失败"
    )

    /**
     * Examination lists follow the same split: enclosures use ExamineItemEnclosure, and the other
     * two kinds use ExamineItemStructure.
     */
    suspend fun getEnclosureExamineTasksList(query: HashMap<String, String>): ResultCustom<BaseListResponse<ExamineItemEnclosure>> = safeApiCall(
        call = { service.getEnclosureExamineTasks(query).executeResponse() },
        errorMessage = "获取围护检验任务列表失败"
    )

    /**
     * nextProcessId and assistanceId may be null and are copied into the request as given.
     */
    suspend fun pushManufactureTaskDone(taskId: Long, processId: Long, nextProcessId: Long?, quantity: Int, assistanceId: Long?): ResultCustom<Any> = run {
        // The request body is built before safeApiCall runs, so only sending the request happens
        // inside the wrapped call.
        val data = ManufactureTaskDone(taskId, processId, nextProcessId, quantity, assistanceId)
        safeApiCall(
            call = { postManufactureTask(data) },
            errorMessage = "制造上报失败"
        )
    }

    /**
     * The declared type shows that executeResponse produces a ResultCustom, which safeApiCall then
     * receives.
     */
    private suspend fun postManufactureTask(data: ManufactureTaskDone): ResultCustom<Any> =
        service.pushManufactureTask(data).executeResponse()

    /**
     * Unlike the manufacture report, the caller builds the ExamineTaskDone body, and the result is
     * typed as Boolean.
     */
    suspend fun pushExamineTaskDone(examine: ExamineTaskDone): ResultCustom<Boolean> = safeApiCall(
        call = { service.pushExamineTask(examine).executeResponse() },
        errorMessage = "质检上报失败"
    )

    // Manufacture and examine records come from separate endpoints
    suspend fun getComponentTasksRecord(isManufacture: Boolean, date: String): ResultCustom<BaseListResponse<RecordStructureWithC>> = safeApiCall(
        call = {
            val response = if (isManufacture) service.getComponentManufactureRecords(date)
            else service.getComponentExamineRecords(date)
            response.executeResponse()
        },
        errorMessage = "获取上报记录失败"
    )

    /**
     * Both branches use the same error message, so a failure doesn't show whether the manufacture
     * or the examine request was made.
     */
    suspend fun getStructureTasksRecord(isManufacture: Boolean, date: String): ResultCustom<BaseListResponse<RecordStructureWithC>> = safeApiCall(
        call = {
            val response = if (isManufacture) service.getStructureManufactureRecords(date)
            else service.getStructureExamineRecords(date)
            response.executeResponse()
        },
        errorMessage = "获取上报记录失败"
    )

    /**
     * The date string is passed through unchanged, and enclosure records come back as
     * RecordEnclosure rather than RecordStructureWithC.
     */
    suspend fun getEnclosureTasksRecord(isManufacture: Boolean, date: String): ResultCustom<BaseListResponse<RecordEnclosure>> = safeApiCall(
        call = {
            val response = if (isManufacture) service.getEnclosureManufactureRecords(date)
            else service.getEnclosureExamineRecords(date)
            response.executeResponse()
        },
        errorMessage = "获取上报记录失败"
    )
}
