package com.raltedor.mes.model.dto.response

/**
 * 抄送人实体类,精简信息
 * */
data class CarbonCopyInProblem(
    val id: Long,
    val name: String,
)
