package com.raltedor.mes.model.dto.request

/**
 * 出库额外信息
 */
data class CargoExtraInformation(
    val consignee: String,
    val consigneePhone: String,
    val licensePlate: String,
    val name: String,
    val phone: String
)
