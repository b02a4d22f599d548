package com.raltedor.mes.model.dto.response

/**
 * 物料池可冻结数量
 */
data class MaterialPoolFreezable(
    val freezableAmount: Double
)
