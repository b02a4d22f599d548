/*
 * Bundles one shipment's audit view: the project, the contract and delivery money figures, the
 * vehicle and trip, and who loaded and checked it and when.
 */
package com.raltedor.mes.model.dto.response

/**
 * Every amount is a Double and both times are Longs, with no unit or conversion applied here. No
 * field is nullable, so all fifteen values must be supplied. Data class equality compares all
 * fifteen.
 */
data class BridgeOutAuditInfo(
    /**
     * 项目信息
     */
    val project: ProjectBaseInfo,
    /**
     * 合同金额
     */
    val contractAmount: Double,
    /**
     * 订单类型
     */
    val orderType: String,
    /**
     * 管理费用
     */
    val managementFee: Double,
    /**
     * 累计发货金额
     */
    val totalDeliveryAmount: Double,
    /**
     * 累计收款金额
     */
    val totalCollectionAmount: Double,
    /**
     * 可用金额
     */
    val availableAmount: Double,
    /**
     * 安全金额
     */
    val safeAmount: Double,
    /**
     * 车牌号
     */
    val licensePlate: String,
    /**
     * 本次出运金额
     */
    val deliveryAmount: Double,
    /**
     * 装车人
     */
    val loadUserName: String,
    /**
     * 审核人
     */
    val checkUserName: String,
    /**
     * 装车时间
     */
    val loadTime: Long,
    /**
     * 审核时间
     */
    val checkTime: Long,
    /**
     * 车次编号
     */
    val tripNumber: String,
)
