/*
 * Pairs a serial number with its unit, both as read-only text.
 */
package com.raltedor.mes.model.dto.response

data class MaterialThirdClassOtherInfo(
    val serialNumber:String,
    val unit:String
)
