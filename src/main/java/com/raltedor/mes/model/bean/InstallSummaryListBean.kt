package com.raltedor.mes.model.bean

/**
 * Holds preformatted display text for one summary row; only dataProgress is numeric.
 */
data class InstallSummaryListBean(
	val title: String,
	val unitName: String,
	val totalTitle: String,
	val totalValue: String,
	val completeTitle: String,
	val completeValue: String,
	val proportionTitle: String,
	val proportionValue: String,
	val dataProgress: Int
)
