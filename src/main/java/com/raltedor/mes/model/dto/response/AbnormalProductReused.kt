package com.raltedor.mes.model.dto.response

/**
 * 异常产品复用数据类
 * @param quantity Int 数量
 */
data class AbnormalProductReused(
    val factoryId: Long,
    val factoryName: String,
    val processId: Long,
    val processName: String,
    val productionLineId: Long,
    val productionLineName: String,
    val quantity: Int
)
