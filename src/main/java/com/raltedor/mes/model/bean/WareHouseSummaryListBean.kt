/*
 * Immutable holder of display text for a warehouse summary entry, pairing each title string with
 * its value string; only dataProgress is an integer.
 */
package com.raltedor.mes.model.bean

data class WareHouseSummaryListBean(
    val title: String,
    val unitName: String,
    val totalTitle: String,
    val totalValue: String,
    val completeTitle: String,
    val completeValue: String,
    val proportionTitle: String,
    val proportionValue: String,
    val dataProgress: Int,
)
