package com.raltedor.mes.model.dto.response

/**
 * 工序关联OA申请单部署
 */
data class ProcessInDeploy(
    val id: Long,
    val name: String
)
