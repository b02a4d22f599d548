/*
 * Mutable holder of password, phone, email and `verifyCode`; every field is a reassignable
 * non-null String.
 */
package com.raltedor.mes.model.dto.request

data class ResetPasswordBean(
    var password: String,
    var phone: String,
    var email: String,
    var verifyCode: String
)
