package com.raltedor.mes.model.dto.response

/**
 * One bar per team user on a production line, carrying quantity and weight totals.
 */
data class TeamManufactureBar(
		val productionLineId: Long,  // 生产线的ID
		val productionLineName: String,  // 生产线的名称
		val teamId: Int,  // 团队ID
		val teamUserId: Long,  // 团队用户ID
		val teamUsername: String,  // 团队用户名
		val totalQuantity: Int,  // 总数量
		val totalWeight: Double  // 总重量
)
