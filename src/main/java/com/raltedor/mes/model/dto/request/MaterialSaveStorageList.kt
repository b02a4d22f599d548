/*
 * Request data with header fields and a list of StorageListDtoDetail rows.
 */
package com.raltedor.mes.model.dto.request

/**
 * Unlike MaterialSaveGasStorageList, every field here is non-nullable, including prices, logistic
 * values and totalWeight.
 */
data class MaterialSaveStorageList(
    val basicClass: Int,
    val detailList: List<StorageListDtoDetail>,
    val entruckPrice: Double,
    val freightPrice: Double,
    val lastNo: String,
    val licensePlate: String,
    val logisticId: Long,
    val logisticName: String,
    val mixPrice: Double,
    val orderId: Long,
    val storageNo: String,
    val totalWeight: Double
)
