/*
 * Read-only value holder whose nine fields are all non-null, with equals, hashCode, copy and
 * toString generated from every field.
 */
package com.raltedor.mes.model.dto.response

data class UnitSettingConfig(
    val basicClass: Int,
    val createTime: Long,
    val id: Int,
    val lengthRetain: Int,
    val lengthUnit: String,
    val thicknessRetain: Int,
    val updateTime: Long,
    val weightRetain: Int,
    val weightUnit: String
)
