package com.raltedor.mes.model.dto.response

/**
 * One bridge cargo list (a truck load) in the record lists; like CargoListsItem, but the project
 * comes as an object.
 */
data class BridgeCargoListsItem(
    val id: Long,
    val createTime: Long,
    val deliveryTime: Long,
    val licensePlate: String,
    val tripNumber: Int,
    val theoreticalWeight: Double,
    val actualWeight: Double,
    val quantity: Int,
    val status: Int,
    val project: ProjectBaseInfo,
    val senderUserName: String,
    val productOrigin: String,
    val consignee: String
)
