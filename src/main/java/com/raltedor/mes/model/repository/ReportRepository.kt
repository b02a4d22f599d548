/*
 * Wraps each problem-report endpoint of MesService in safeApiCall from BaseRepository, along with
 * a Chinese failure message, so every method returns a ResultCustom rather than a raw response.
 * Methods come in Mes and Bridge pairs that differ only in the endpoint they call. Photos go up
 * first through upLoadImages, and the attachment ids it returns are what the feedback methods take
 * as pics.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.base.BasePageResponse
import com.raltedor.mes.model.dto.request.CorrectiveFeedBack
import com.raltedor.mes.model.dto.request.NewFeedBack
import com.raltedor.mes.model.dto.response.ProblemDetail
import com.raltedor.mes.model.dto.response.ProblemListItem
import com.raltedor.mes.utils.NetUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import java.io.File

/**
 * Problem reports of both modules: the monthly list, the detail, photo upload, feedback, refusing
 * a feedback and closing a report.
 */
class ReportRepository(private val service: MesService) : BaseRepository() {

    /**
     * Asks for the given page with the fixed PAGE_SIZE. The month string is passed through
     * unchanged.
     */
    suspend fun getMesProblemTodoList(page: Int, month: String): ResultCustom<BasePageResponse<ProblemListItem>> =
        safeApiCall(
            call = { service.getMesProblemHandingList(page, PAGE_SIZE, month).executeResponse() },
            errorMessage = "获取问题列表失败"
        )

    /**
     * Bridge twin of getMesProblemTodoList, with the same paging and the same failure message.
     */
    suspend fun getBridgeProblemTodoList(page: Int, month: String): ResultCustom<BasePageResponse<ProblemListItem>> =
        safeApiCall(
            call = { service.getBridgeProblemHandingList(page, PAGE_SIZE, month).executeResponse() },
            errorMessage = "获取问题列表失败"
        )

    /**
     * Uploads the photos as one multipart request (form key "files"); the result holds their
     * attachment ids.
     */
    suspend fun upLoadImages(files: List<File>): ResultCustom<BaseListResponse<Long>> = safeApiCall(
        call = {
            service.upLoadFile(NetUtils.files2Parts("files", files, "image/*".toMediaTypeOrNull())).executeResponse()
        },
        errorMessage = "上传图片失败"
    )

    /**
     * Loads one report by id. The bridge twin below returns the same ProblemDetail shape.
     */
    suspend fun getMesProblemDetail(reportId: Long): ResultCustom<ProblemDetail> = safeApiCall(
        call = { service.getMesProblemDetail(reportId).executeResponse() },
        errorMessage = "获取问题详情失败"
    )

    suspend fun getBridgeProblemDetail(reportId: Long): ResultCustom<ProblemDetail> = safeApiCall(
        call = { service.getBridgeProblemDetail(reportId).executeResponse() },
        errorMessage = "获取问题详情失败"
    )

    /**
     * NewFeedBack takes content, pics and reportId in that order, which differs from this method's
     * parameter order. Keep the arguments matched by meaning when editing.
     */
    suspend fun pushMesNewFeedBack(pics: List<Long>, content: String, reportId: Long): ResultCustom<Any> = safeApiCall(
        call = { service.pushMesNewFeedBack(NewFeedBack(content, pics, reportId)).executeResponse() },
        errorMessage = "提交反馈失败"
    )

    suspend fun pushBridgeNewFeedBack(pics: List<Long>, content: String, reportId: Long): ResultCustom<Any> = safeApiCall(
        call = { service.pushBridgeNewFeedBack(NewFeedBack(content, pics, reportId)).executeResponse() },
        errorMessage = "提交反馈失败"
    )

    /**
     * Refusing goes through the corrective endpoint. CorrectiveFeedBack takes the reason first and
     * the feedback id second, the reverse of this method's parameters.
     */
    suspend fun refuseMesFeedback(feedbackId: Long, reason: String): ResultCustom<Any> = safeApiCall(
        call = { service.correctiveMesFeedBack(CorrectiveFeedBack(reason, feedbackId)).executeResponse() },
        errorMessage = "拒绝反馈失败"
    )

    suspend fun refuseBridgeFeedback(feedbackId: Long, reason: String): ResultCustom<Any> = safeApiCall(
        call = { service.correctiveBridgeFeedBack(CorrectiveFeedBack(reason, feedbackId)).executeResponse() },
        errorMessage = "拒绝反馈失败"
    )

    /**
     * Closes a report by its id alone. The result carries no typed payload (ResultCustom<Any>).
     */
    suspend fun closeMesProblemReport(reportId: Long): ResultCustom<Any> = safeApiCall(
        call = { service.closeMesProblemReport(reportId).executeResponse() },
        errorMessage = "关闭问题失败"
    )

    suspend fun closeBridgeProblemReport(reportId: Long): ResultCustom<Any> = safeApiCall(
        call = { service.closeBridgeProblemReport(reportId).executeResponse() },
        errorMessage = "关闭问题失败"
    )

    companion object {
        // Page size for both problem lists. Changing it changes how many rows each page fetch
        // brings.
        const val PAGE_SIZE = 15
    }
}
