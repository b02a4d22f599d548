package com.raltedor.mes.model.dto.response

/**
 * 工序/班次
 *
 */
data class ProcessTrace(
    val id: Int,
    val name: String,
    val teamTraceList: List<TeamTrace>,
)
