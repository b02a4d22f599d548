/*
 * Holds a component's size, material and weights, with totalGrossWeight stored as given.
 */
package com.raltedor.mes.model.dto.response

data class ComponentInfoInStructureTree(
    val grossWeight: Double,
    val length: Double,
    val material: String,
    val quantity: Int,
    val id: Long,
    val serialNumber: String,
    val specification: String,
    val totalGrossWeight: Double
)
