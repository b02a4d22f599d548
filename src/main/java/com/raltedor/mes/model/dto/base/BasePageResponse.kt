/*
 * Generic paged result that carries a content list of T together with paging metadata such as page
 * numbers, sizes and next or previous flags.
 */
package com.raltedor.mes.model.dto.base

/**
 * Nothing here checks that pageNum, pages and the boolean flags agree with each other.
 */
data class BasePageResponse<T>(
    val content: List<T>,
    val endRow: Int,
    val firstPage: Boolean,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val lastPage: Boolean,
    val navigateFirstPage: Int,
    val navigateLastPage: Int,
    val navigatePages: Int,
    val navigatePageNums: List<Int>,
    val nextPage: Int,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val prePage: Int,
    val size: Int,
    val startRow: Int,
    val totalElements: Int
)
