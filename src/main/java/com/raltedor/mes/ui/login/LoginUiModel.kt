/*
 * Immutable snapshot of the login screen's state, published and replaced as a single unit.
 */
package com.raltedor.mes.ui.login

import com.raltedor.mes.model.dto.response.UserInformation

data class LoginUiModel(
    val showProgress: Boolean,
    val showError: String?,
    val showSuccess: UserInformation?,
    val enableLoginButton: Boolean,
    val needLogin: Boolean
)
