/*
 * Immutable value holding one material storage record from a response, with its order, supplier,
 * project list and totals; as a data class it gets value equality and copy.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only totalAmount is typed Any, so its value must be type-checked before arithmetic; no property
 * here is nullable.
 */
data class MaterialStorageListRecord(
    val basicClass: Int,
    val checkUserName: String,
    val createTime: Long,
    val id: Long,
    val licensePlate: String,
    val measurementType: Int,
    val orderId: Long,
    val orderNo: String,
    val project: List<ProjectInMaterialStorageListRecord>,
    val projectId: String,
    val projectName: String,
    val reusable: Int,
    val status: Int,
    val storageNo: String,
    val supplierId: Long,
    val supplierName: String,
    val totalAmount: Any,
    val totalLength: Double,
    val totalNum: Int,
    val totalNumber: Int,
    val totalWeight: Double,
    val transportType: Int,
    val unit: String,
    val userName: String
)
