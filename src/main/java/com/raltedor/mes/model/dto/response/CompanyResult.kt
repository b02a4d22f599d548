/*
 * Holds one company record; its timestamps stay plain strings, never parsed here.
 */
package com.raltedor.mes.model.dto.response

data class CompanyResult(
    val companyName: String,
    val companyUrl: String,
    val logoUrl: String,
    val isForTest: Boolean,
    val createdAt: String,
    val objectId: String,
    val updatedAt: String
)
