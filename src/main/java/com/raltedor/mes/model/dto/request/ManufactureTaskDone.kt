/*
 * Request data for a finished manufacturing task. The nextProcessId and assistanceId fields may be
 * null.
 */
package com.raltedor.mes.model.dto.request

data class ManufactureTaskDone(
    val taskId: Long,
    val processId: Long,
    val nextProcessId: Long?,
    val quantity: Int,
    val assistanceId: Long?
)
