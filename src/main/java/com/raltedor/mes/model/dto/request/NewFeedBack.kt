/*
 * Request data holding text content, a reportId and a list of joiningPicIds, all non-null.
 */
package com.raltedor.mes.model.dto.request

data class NewFeedBack(
    val content: String,
    val joiningPicIds: List<Long>,
    val reportId: Long
)
