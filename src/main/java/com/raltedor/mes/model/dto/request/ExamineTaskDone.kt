/*
 * Request data for a finished inspection task. The quantity, sNumber and problemRequest fields can
 * be changed after creation, and problemRequest is null when it is left out.
 */
package com.raltedor.mes.model.dto.request

data class ExamineTaskDone(
    val taskId: Long,
    val processId: Long,
    val nextProcessId: Long?,
    val produceTeamId: Long,
    var quantity: Int,
    val inspectionType: Int, //0-整批检 1-抽检
    val isPassed: Boolean, //是否检查通过
    var sNumber: String?,
    val productType: Int,
    var problemRequest: ProblemReportContent? = null
)
