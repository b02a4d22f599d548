package com.raltedor.mes.model.bean

/**
 * 生产模块，首页车间生产任务情况统计
 */
data class ManufactureBarChat(
	/**
	 * 班组索引
	 */
	val index: Int,
	/**
	 * 生产任务-计划产量
	 */
	val totalQuantity: Int,
	/**
	 * 生产任务-已产产量
	 */
	val maxQuantity: Int,
	/**
	 * 生产任务-计划重量
	 */
	val totalWeight: Float,
	/**
	 * 生产任务-已产重量
	 */
	val maxWeight: Float,
	/**
	 * 班组名称
	 */
	val name: String
)
