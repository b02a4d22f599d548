/*
 * Top-level class entry holding its own id, name and child classes.
 */
package com.raltedor.mes.model.dto.response

/**
 * The children list may be empty, and its order is kept.
 */
data class MaterialFirstClassList(
    val children: List<MaterialSecondClass>,
    val id: Long,
    val name: String,
    val otherInfo: Int
)
