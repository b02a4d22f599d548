/*
 * Flat record of a third-level class with its first- and second-level parents' ids and names; only
 * checkUnit may be null.
 */
package com.raltedor.mes.model.dto.response

data class MaterialThirdClassInfo(
    val basicClass: Int,
    val checkUnit: String?,
    val firstClassId: Long,
    val firstClassName: String,
    val secondClassId: Long,
    val secondClassName: String,
    val serialNumber: String,
    val thirdClassId: Long,
    val thirdClassName: String,
    val unit: String
)
