/*
 * Pairs each material out mode's code and label with its radio button id.
 */
package com.raltedor.mes.model.type

import com.raltedor.mes.R

enum class MaterialOutMode(val value: Int, val label: String, val id: Int) {
    ALL(1, "整料整出", R.id.rbAll),
    HALF(2, "整料半出", R.id.rbHalf),

    TOTAL(4, "全部出库", R.id.rbTotal)
}
