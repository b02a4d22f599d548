/*
 * Carries a username and password pair as two required strings.
 */
package com.raltedor.mes.model.dto.request

data class UserLogin(
    val username: String,
    val password: String,
)
