package com.raltedor.mes.model.dto.request

/**
 * Bridge 打包请求
 */
data class BridgePackageDto(
    val productList: List<BridgeProductItem>,
    val projectId: Long
)
