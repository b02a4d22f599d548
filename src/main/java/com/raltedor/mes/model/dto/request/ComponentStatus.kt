package com.raltedor.mes.model.dto.request

/**
 * 构件状态更新请求
 */
data class ComponentStatus(
    val id: Long,
    val remark: String?,
    val status: Int
)
