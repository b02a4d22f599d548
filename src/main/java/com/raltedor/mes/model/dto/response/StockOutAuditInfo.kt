/*
 * Immutable response record holding a contract's amounts, delivery details and sender and checker
 * for one stock-out audit.
 */
package com.raltedor.mes.model.dto.response

/**
 * Every field is non-null, and equality, copy and toString are generated from all seventeen
 * fields, with money held as Double and sendTime and checkTime as Long.
 */
data class StockOutAuditInfo(
    val contractNo: String,
    val name: String,
    val shortName: String,
    val contractAmount: Double,
    val orderType: String,
    val managementFee: Double,
    val totalDeliveryAmount: Double,
    val totalCollectionAmount: Double,
    val availableAmount: Double,
    val safeAmount: Double,
    val licensePlate: String,
    val deliveryAmount: Double,
    val senderUserName: String,
    val checkUserName: String,
    val sendTime: Long,
    val checkTime: Long,
    val tripNumber: String
)
