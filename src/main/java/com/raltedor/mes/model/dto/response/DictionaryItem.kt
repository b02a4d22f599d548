/*
 * Dictionary entry whose only mutable field, isSelected, also affects data-class equality and
 * hashing.
 */
package com.raltedor.mes.model.dto.response

data class DictionaryItem(
    val createTime: Long,
    val id: Long,
    val label: String,
    val name: String,
    val remark: String,
    val sort: Int,
    val value: String,
    var isSelected: Boolean
)
