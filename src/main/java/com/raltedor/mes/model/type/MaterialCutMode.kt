/*
 * Pairs each cut mode's numeric code and display label with its radio button id.
 */
package com.raltedor.mes.model.type

import com.raltedor.mes.R

enum class MaterialCutMode(val value: Int, val label: String, val id: Int) {

    LENGTH(1, "取长", R.id.rbCutLength),
    WIDTH(2, "取宽", R.id.rbCutWidth);

}
