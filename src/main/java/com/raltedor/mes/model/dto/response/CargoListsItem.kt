package com.raltedor.mes.model.dto.response

/**
 * One cargo list (a truck load) in the building record lists; times are epoch milliseconds,
 * 0 when not yet set, and weights are in kg.
 */
data class CargoListsItem(
    val id: Long,
    val createTime: Long,
    val deliveryTime: Long,
    val licensePlate: String,
    val tripNumber: Int,
    val theoreticalWeight: Double,
    val actualWeight: Double,
    val quantity: Int,
    val status: Int,
    val shortName: String,
    val contractNo: String,
    val senderUserName: String,
    val productOrigin: String,
    val consignee: String
)
