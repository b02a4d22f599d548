/*
 * Immutable trio of title, label and unit strings, compared by value.
 */
package com.raltedor.mes.model.bean

data class MaterialInfoItem(
	val title: String,
	val label: String,
	val unit: String
)
