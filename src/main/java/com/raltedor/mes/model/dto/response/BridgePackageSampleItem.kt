/*
 * Immutable response record with the same fields as BridgePackageSampleInfo, except that
 * packUserId is an Int rather than a Long.
 */
package com.raltedor.mes.model.dto.response

data class BridgePackageSampleItem(
    val packSerial: String,//打包编号
    val createTime: Long,
    val id: Long,
    val totalQuantity: Int,//总数量
    val status: Int,
    val totalWeight: Double,//总重量
    val type: Int,
    val typeName: String,
    val project: ProjectBaseInfo,   //对应项目
    val packUserId: Int,//打包用户id
    val packUserName: String//打包用户名
)
