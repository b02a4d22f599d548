/*
 * Request data for one scanned deployment entry: a process, a production line and a quantity.
 */
package com.raltedor.mes.model.dto.request

data class DeployScanItem(
    val processId: Long,
    val productionLineId: Long,
    val quantity: Int
)
