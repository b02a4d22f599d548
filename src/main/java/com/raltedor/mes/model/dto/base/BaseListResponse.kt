/*
 * Generic list result holding items of type T alongside a separate totalElements count.
 */
package com.raltedor.mes.model.dto.base

data class BaseListResponse<T>(
    val content: List<T>,
    val totalElements: Int
)
