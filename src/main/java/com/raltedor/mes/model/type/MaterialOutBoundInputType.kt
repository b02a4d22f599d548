/*
 * Gives each outbound input method a code, a label and an outbound type flag.
 */
package com.raltedor.mes.model.type

enum class MaterialOutBoundInputType(val value: Int, val label: String, val outBoundType: Int) {
    BY_WEIGHT(1, "按重量", 1),
    BY_QUANTITY(2, "按数量", 0),
    BY_LENGTH(3,"按长度",1)
}
