/*
 * Holds one detail row of a storage list as a flat set of immutable values.
 */
package com.raltedor.mes.model.dto.request

/**
 * All twenty-five properties are non-nullable vals, so callers must supply each one, and the
 * generated equals and hashCode compare every one of them.
 */
data class StorageListDtoDetail(
    val basicClass: Int,
    val brand: String,
    val checkMete: Double,
    val checkUnit: String,
    val color: String,
    val factoryId: Long,
    val furnaceLotNumber: String,
    val length: Double,
    val measurementType: Int,
    val number: Int,
    val projectId: Long,
    val purchaseId: Long,
    val purchasePrice: Double,
    val remark: String,
    val specification: String,
    val specificationId: Long,
    val thickness: Double,
    val thirdClassId: Long,
    val totalLength: Double,
    val type: Int,
    val unit: String,
    val unitNet: Double,
    val warehouseId: Long,
    val weight: Double,
    val width: Double
)
