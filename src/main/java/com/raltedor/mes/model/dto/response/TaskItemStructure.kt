package com.raltedor.mes.model.dto.response

/**
 * Response record for one task item. Nullable fields are sequence, material, name and
 * assistanceId; every other field is non-null, so a payload missing one of them cannot be mapped
 * into this class.
 */
data class TaskItemStructure (
		val amount: Int,  // 产品数量
		val areaDivisionId: Long,  // 区域ID
		val areaName: String,  // 区域名称
		val assignQuantity: Int,  // 分配的数量
		val excessAmount: Int,
		val availableAmount: Int,
		val sequence: Int?,  // 工序顺序
		val material: String?,  // 材料名称
		val monomerId: Long,  // 单体ID
		val monomerName: String,  // 单体名称
		val name: String?,  // 名称
		val nextProcessId: Long,  // 下一个工序的ID
		val nextProcessName: String,  // 下一个工序的名称
		val processId: Long,  // 工序的ID
		val processName: String,  // 工序的名称
		val productId: Long,  // 产品ID
		val projectId: Long,  // 项目ID
		val projectName: String,  // 项目名称
		val contractNo: String,  // 合同编号
		val serialNumber: String,  // 序列号
		val specification: String,  // 规格
		val taskId: Long,  // 任务ID
		val status: Int,  // 任务状态
		val assistanceId: Long?
)
