/*
 * Holds one material order row of a list response as read-only values, with the order's projects
 * nested as a list of ProjectInMaterialOrderListItem.
 */
package com.raltedor.mes.model.dto.response

/**
 * As a data class, equals, hashCode and toString cover all sixteen constructor fields, so two rows
 * match only when every field, the project list included, matches.
 */
data class MaterialOrderListItem(
    val basicClass: Int,
    val contractAmount: Double,
    val invoiceType: Int,
    val measurementType: Int,
    val meteUnit: String,
    val orderId: Long,
    val orderNo: String,
    val organizeTime: Long,
    val project: List<ProjectInMaterialOrderListItem>,
    val projectId: String,
    val supplierId: Long,
    val supplierName: String,
    val taxRate: Double,
    val totalMete: Double,
    val transportType: Int,
    val type: Int
)
