/*
 * Read-only holder for five user fields, none of which may be null.
 */
package com.raltedor.mes.model.dto.response

data class UserSampleInfoListItem(
    val deptName: String,
    val id: Long,
    val name: String,
    val phone: String,
    val email: String
)
