package com.raltedor.mes.model.dto.response

/**
 * 桥架库房汇总
 */
data class BridgeWareHouseSummary(
    val box: BoxWareHouseSummary?
)
