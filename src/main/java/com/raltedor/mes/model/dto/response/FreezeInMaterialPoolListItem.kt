/*
 * Holds one amount entry for a material pool and project, with total, out, purchase and return
 * amounts.
 */
package com.raltedor.mes.model.dto.response

/**
 * The project appears twice, as projectId and as a nested object.
 */
data class FreezeInMaterialPoolListItem(
    val amount: Double,
    val createTime: Long,
    val id: Int,
    val materialPoolId: Int,
    val outAmount: Double,
    val project: ProjectMaterialPoolListItem,
    val projectId: Long,
    val purchaseAmount: Double,
    val returnAmount: Double,
    val updateTime: Long
)
