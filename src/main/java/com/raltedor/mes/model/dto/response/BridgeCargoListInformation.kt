/*
 * Holds one cargo list as a read-only value: its project, the loading and checking users,
 * consignee and driver contacts, vehicle, trip, weights and contained products.
 */
package com.raltedor.mes.model.dto.response

/**
 * As a data class it compares, hashes and copies by all these properties; status and
 * settlementType are bare Int codes with no meanings defined here.
 */
data class BridgeCargoListInformation(
    val project: ProjectBaseInfo,
    val actualWeight: Double,
    val checkUserPhone: String,
    val checkUserId: Long,
    val checkUserName: String,
    val consignee: String,
    val consigneePhone: String,
    val deliveryDate: Long,
    val id: Long,
    val licensePlate: String,
    val productOrigin: String,

    val driver: String,
    val driverPhone: String,

    val productList: List<BridgeProductInCargoListInfo>,
    val quantity: Int,
    val loadUserPhone: String,
    val loadUserId: Long,
    val loadUserName: String,
    val status: Int,
    val settlementType: Int,
    val theoreticalWeight: Double,
    val tripNumber: String
)
