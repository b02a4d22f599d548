/*
 * Immutable response record summarizing one bridge package: its project, serial, creation time,
 * quantity and weight totals, status and type codes, and packing user.
 */
package com.raltedor.mes.model.dto.response

data class BridgePackageSampleInfo(
    val project: ProjectBaseInfo,   //对应项目
    val packSerial: String,//打包编号
    val createTime: Long,
    val id: Long,
    val totalQuantity: Int,//总数量
    val status: Int,
    val totalWeight: Double,//总重量
    val type: Int,
    val typeName: String,
    val packUserId: Long,//打包人id
    val packUserName: String//打包人姓名
)
