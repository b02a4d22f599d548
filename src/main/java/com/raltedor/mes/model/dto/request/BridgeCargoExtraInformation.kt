package com.raltedor.mes.model.dto.request

/**
 * Bridge 系统出库额外信息（与 [CargoExtraInformation] 的区别：司机信息为 driver、driverPhone）
 */
data class BridgeCargoExtraInformation(
    val consignee: String,
    val consigneePhone: String,
    val licensePlate: String,
    val driver: String,
    val driverPhone: String
)
