/*
 * Pairs a scanned quantity with the ids and names of its process, production line and team, plus
 * an isFromApp flag.
 */
package com.raltedor.mes.model.dto.response

data class AbnormalProductHasScan(
    val processId: Long,
    val processName: String,
    val productionLineId: Long,
    val productionLineName: String,
    val quantity: Int,
    val teamId: Long,
    val teamName: String,
    val isFromApp: Boolean
)
