package com.raltedor.mes.model.dto.base

/**
 * 统一 API 响应封装
 *
 * 结构：{ code: Int, message: String, data: T }
 */
data class BaseResponse<T>(
    val code: Int,
    val message: String,
    val data: T
)
