/*
 * Read-only user record in which permissions and roleNames may be null, while roles and menus are
 * always non-null lists; equality compares every field, including these lists.
 */
package com.raltedor.mes.model.dto.response

data class UserInformation(
    val companyName: String,
    val dept: String,
    val email: String,
    val id: Long,
    val isEnabled: Boolean,
    val job: String,
    val menus: List<Menu>,
    val name: String,
    val permissions: List<String>?,
    val phone: String,
    val roleNames: List<String>?,
    val roles: List<String>,
    val sex: Int,
    val userName: String
)
