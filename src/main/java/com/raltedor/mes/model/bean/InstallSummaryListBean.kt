/*
 * Immutable row of text label-value pairs; only progressRateProgress is numeric (Int), every other
 * field is a String.
 */
package com.raltedor.mes.model.bean

data class InstallSummaryListBean(
	val title: String,
	val unit: String,
	val totalText: String,
	val totalValue: String,
	val completeText: String,
	val completeValue: String,
	val progressRateText: String,
	val progressRate: String,
	val progressRateProgress: Int
)
