/*
 * Describes one package as a single immutable response value: its project, serial, creation time,
 * creator and the products it holds.
 */
package com.raltedor.mes.model.dto.response

/**
 * Status and type are raw Int codes. The typeName String sits beside the type code, and nothing
 * here keeps the two consistent. The productList may be empty.
 */
data class BridgePackageInformation(
    val project: ProjectBaseInfo,                    // 项目信息
    val packSerial: String,                          // 打包流水号
    val createTime: Long,                // 打包创建时间
    val id: Long,                                    // 打包id
    val productList: List<BridgeProductInPack>,      // 包含产品
    val status: Int,                          // 打包状态
    val type: Int,                                    // 类型
    val typeName: String,                             // 类型名称
    val packUserId: Long,                               // 创建用户id
    val packUserName: String,                         // 创建用户名
)
