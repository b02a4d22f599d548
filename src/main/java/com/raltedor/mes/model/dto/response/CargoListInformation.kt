/*
 * Holds the response data for one cargo list: its project and contract, the people who send, check
 * and receive it, the vehicle and trip, the weights and quantity, status codes and product
 * entries.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only contractNo and shortName may be null, so every other field must be given a value on
 * construction; status and settlementType are plain Int codes with no range checked here.
 */
data class CargoListInformation(
    val projectId: Long,
    val projectName: String,
    val contractNo: String?,
    val shortName: String?,
    val actualWeight: Double,
    val checkPhone: String,
    val checkUserId: Long,
    val checkUserName: String,
    val consignee: String,
    val consigneePhone: String,
    val deliveryDate: Long,
    val id: Long,
    val licensePlate: String,
    val name: String,
    val phone: String,
    val productList: List<ProductInCargoListInfo>,
    val quantity: Int,
    val senderPhone: String,
    val senderUserId: Long,
    val senderUserName: String,
    val status: Int,
    val settlementType: Int,
    val theoreticalWeight: Double,
    val tripNumber: String

)
