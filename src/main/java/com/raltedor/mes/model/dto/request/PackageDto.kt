/*
 * Request data grouping a non-null list of ProductItem entries under one projectId.
 */
package com.raltedor.mes.model.dto.request

data class PackageDto(
    val productList: List<ProductItem>,
    val projectId: Long,
)
