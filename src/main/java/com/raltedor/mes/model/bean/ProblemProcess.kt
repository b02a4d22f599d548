/*
 * Immutable problem entry with file paths; feedBackId defaults to null when omitted.
 */
package com.raltedor.mes.model.bean

data class ProblemProcess(
	val title: String,
	val content: String,
	val createTime: Long,
	val filePath: List<String>,
	val refuseReason: String,
	val showRefuseButton: Boolean,
	val feedBackId:Long? = null
)
