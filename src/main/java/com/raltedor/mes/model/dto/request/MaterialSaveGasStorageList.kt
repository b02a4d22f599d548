/*
 * Request data pairing one order's header with DetailGasStorageList rows; only basicClass,
 * detailList and orderId are non-null.
 */
package com.raltedor.mes.model.dto.request

data class MaterialSaveGasStorageList(
    val basicClass: Int,
    val detailList: List<DetailGasStorageList>,
    val lastNo: String?,
    val licensePlate: String?,
    val orderId: Long,
    val id: Long?,
    val storageNo: String?
)
