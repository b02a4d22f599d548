/*
 * Holds one team's inspection and manufacture trace lists alongside its name and team ID.
 */
package com.raltedor.mes.model.dto.response

data class TeamTrace(
		val inspectionTraceList: List<InspectionTrace>,  // 包含检查追溯信息的列表
		val manufactureTraceList: List<ManufactureTrace>,  // 包含制造追溯信息的列表
		val name: String,  // 名称
		val teamId: Int  // 团队的ID
)
