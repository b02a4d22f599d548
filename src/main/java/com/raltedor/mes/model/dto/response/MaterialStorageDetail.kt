/*
 * Immutable data holder that pairs header values with a list of MaterialStorageDetailItem rows and
 * a list of ProjectInMaterialStorageDetail entries.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only the price fields, the total fields and freightType are nullable, so readers must handle
 * null there. projectId is a String, while the other ids are Long.
 */
data class MaterialStorageDetail(
    val basicClass: Int,
    val checkUserId: Long,
    val checkUserName: String,
    val createTime: Long,
    val createUserId: Long,
    val createUserName: String,
    val detailList: List<MaterialStorageDetailItem>,
    val entruckPrice: Double?,
    val freightPrice: Double?,
    val freightType: Double?,
    val id: Long,
    val licensePlate: String,
    val logisticId: Long,
    val logisticName: String,
    val mixPrice: Double?,
    val orderId: Long,
    val orderNo: String,
    val project: List<ProjectInMaterialStorageDetail>,
    val projectId: String,
    val status: Int,
    val storageNo: String,
    val supplierId: Long,
    val supplierName: String,
    val supplyType: Int,
    val totalAmount: Double?,
    val totalLength: Double?,
    val totalNumber: Int?,
    val totalTaxAmount: Double?,
    val totalVolume: Double?,
    val totalWeight: Double?,
    val transportType: Int,
    val updateTime: Long
)
