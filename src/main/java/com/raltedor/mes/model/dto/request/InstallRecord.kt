/*
 * Request data recording a quantity of a product installed for a project.
 */
package com.raltedor.mes.model.dto.request

data class InstallRecord(
    val productId: Long,
    val productType: Int,
    val projectId: Long,
    val quantity: Int
)
