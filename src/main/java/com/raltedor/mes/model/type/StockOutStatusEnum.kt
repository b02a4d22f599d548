/*
 * Outbound status codes, matched through the status integer.
 */
package com.raltedor.mes.model.type

enum class StockOutStatusEnum(val status: Int) {
//0：待出库;1：待过磅;2：待复秤（待审核）;3：已出库
    STOCK_ON(0),
    WEIGHT_CHECK(1),
    REVIEW(2),
    RECEIPT(3),
}
