/*
 * Groups several DeployScanItem entries under one id.
 */
package com.raltedor.mes.model.dto.request

data class DeployScanList(
    val id: Long,
    val scanList: List<DeployScanItem>
)
