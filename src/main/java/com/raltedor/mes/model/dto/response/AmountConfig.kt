/*
 * Wraps a single integer setting for amounts in a read-only data class.
 */
package com.raltedor.mes.model.dto.response

data class AmountConfig(
    // 元小数位数
    val yuanDecimal: Int
)
