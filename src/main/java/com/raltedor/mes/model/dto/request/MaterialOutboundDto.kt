/*
 * Request data for a material outbound, with materialPoolId, outMode, outboundType and
 * freezableAmount required and the rest nullable.
 */
package com.raltedor.mes.model.dto.request

/**
 * Only cutMete, number, totalLength and weight are var, so only those can be reassigned after
 * construction.
 */
data class MaterialOutboundDto(
    var cutMete: Double?,
    val cutMode: Int?,
    val factoryId: Long?,
    val freezableAmount: Double,
    val materialPoolId: Long,
    var number: Int?,
    val outMode: Int,
    val outboundType: Int,
    val projectId: Long?,
    var totalLength: Double?,
    val userId: Long?,
    var weight: Double?
)
