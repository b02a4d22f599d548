/*
 * Backs a password-reset screen where the user enters a phone number or email, a new password
 * twice and a verification code. The four observable fields hold the input, and `verifyInput`
 * re-runs validation on each change, publishing a fresh `PasswordUIModel` through `uiState`.
 * `sendCode` and `updatePassword` decide email versus phone by regex, call the repository on the
 * computation dispatcher, then switch to main to publish the outcome. Each published model
 * replaces the previous one entirely, so flags and messages are never merged.
 */
package com.raltedor.mes.ui.user

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.request.ResetPasswordBean
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.utils.RSAUtils
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

/**
 * 修改密码界面的 ViewModel
 */
class UpdatePasswordViewModel(
    private val userRepository: UserRepository,
    private val provider: CoroutinesDispatcherProvider
) : BaseViewModel() {

    /**
     * One complete screen snapshot; a null message means nothing to show, and flags not set in an
     * emission are false.
     */
    data class PasswordUIModel(
        val sendCodeEnable: Boolean,
        val confirmEnable: Boolean,
        val showError: String?,
        val showPasswordError: String?,
        val showPhoneError: String?,
        val showSendCodeSuccess: String?,
        val showSendCodeError: String?,
        val showSuccess: String?
    )

    val phoneNumber: ObservableField<String> = ObservableField("")
    val newPassword: ObservableField<String> = ObservableField("")
    val newPasswordConfirm: ObservableField<String> = ObservableField("")
    val code: ObservableField<String> = ObservableField("")

    private val _uiState = MutableLiveData<PasswordUIModel>()
    val uiState: LiveData<PasswordUIModel>
        get() = _uiState

    /**
     * Runs the full check on every text change, ignoring the changed text itself and reading the
     * observable fields instead.
     */
    val verifyInput: (String) -> Unit = {
        updateDataChanged()    // 每次数据改动都会触发 onTextChanged ，这里都检查一下数据是否已经输入完整
    }

    /**
     * Checks run in a fixed order and each one may emit, so a later emission overwrites an earlier
     * one; for phone "13800000000", password "Abc123", code "1234" and confirmation "Abc123", the
     * send-code state is emitted first, then confirmEnable=true, which resets sendCodeEnable to
     * false.
     */
    private fun updateDataChanged() {
        // 首先检查手机号是否输入完整
        if (phoneNumber.get().isNullOrBlank()) {
            emitUiState(sendCodeEnable = false)
        } else if (checkPhone()) {
            emitUiState(sendCodeEnable = true)
        }

        // 再检查密码是否输入完整
        if (newPassword.get().isNullOrBlank()) return
        // `checkPassword` has already emitted the password error before this early return.
        if (!checkPassword()) return

        // 再检查验证码是否输入完整
        if (code.get().isNullOrBlank()) return

        // 验证码可获取的状态之后，需要再检查两次输入的密码是否一致，同时也会检查手机号是否完整
        val confirmPasswordEnable = !newPasswordConfirm.get().isNullOrBlank()
                && checkPhone()
                && newPassword.get() == newPasswordConfirm.get()
        // When the confirmation is blank or differs, nothing new is emitted here, so the last
        // emitted state stays visible.
        if (confirmPasswordEnable) {
            emitUiState(confirmEnable = true)
        }
    }

    /**
     * Accepts 6 to 20 ASCII letters and digits with at least one uppercase letter, one lowercase
     * letter and one digit: "abc123" fails for lack of an uppercase letter, "Abc123" passes.
     */
    private fun checkPassword(): Boolean {
        val password = newPassword.get().toString()
        val pw = Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9])[a-zA-Z0-9]{6,20}$")
        val matchPw = pw.matcher(password).matches()
        if (!matchPw) {
            emitUiState(showPasswordError = "密码需为6-20位大小写字母数字组合")
        }
        return matchPw
    }

    private fun checkPhone(): Boolean {
        val phone = phoneNumber.get().toString()
        val rule = "^[1][0-9]{10}$"
        val phoneMatcher = Pattern.compile(rule).matcher(phone)

        val email = phone
        val re = Pattern.compile("^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$")
        val emailMatcher = re.matcher(email)

        return if (!phoneMatcher.matches() && !emailMatcher.matches()) {
            emitUiState(showPhoneError = "手机号或邮箱格式不正确")
            false
        } else true
    }

    fun sendCode() {
        // Emitting all defaults clears old messages and disables the send button while the request
        // is in flight; only the error branch re-enables it.
        emitUiState()
        viewModelScope.launch(provider.computation) {
            val number = phoneNumber.get().toString()

            var isEmail = false
            val email = number
            val re =
                Pattern.compile("^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$")
            val emailMatcher = re.matcher(email)
            // Any input that is not an email is sent as a phone number.
            if (emailMatcher.matches()) isEmail = true


            val result = userRepository.sendCode(number, isEmail)
            // `LiveData.setValue` must be called on the main thread, hence the switch before
            // emitting.
            withContext(provider.main) {
                when (result) {
                    is ResultCustom.Success -> {
                        emitUiState(showSendCodeSuccess = "验证码发送成功")
                    }
                    is ResultCustom.Error -> {
                        emitUiState(sendCodeEnable = true, showSendCodeError = result.exception.message)
                    }
                }
            }
        }
    }

    /**
     * The inputs are not re-validated here; the `!!` calls throw if the password or code field
     * holds null.
     */
    fun updatePassword() {
        viewModelScope.launch(provider.computation) {
            withContext(provider.main) {
                showLoading()
            }
            val number = phoneNumber.get().toString()

            var isEmail = false
            val email = number
            val re =
                Pattern.compile("^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$")
            val emailMatcher = re.matcher(email)
            if (emailMatcher.matches()) isEmail = true

            // The new password leaves the device only in RSA-encrypted form.
            val instanceEncrypt: String = RSAUtils.encryptPasswordByPublicKey(newPassword.get()!!)
            // The same input fills both email and phone; `isEmail` tells the repository which one
            // applies.
            val resetPasswordBean = ResetPasswordBean(
                password = instanceEncrypt, // 新密码
                email = number,
                phone = number,
                verifyCode = code.get()!!         // 验证码
            )
            val result = userRepository.resetPassword(resetPasswordBean, isEmail)
            withContext(provider.main) {
                when (result) {
                    is ResultCustom.Success -> {
                        emitUiState(showSuccess = "密码修改完成，请重新登陆")
                    }
                    is ResultCustom.Error -> {
                        // A failure re-enables sending a code, while confirmEnable falls back to
                        // false.
                        emitUiState(sendCodeEnable = true, showError = result.exception.message)
                    }
                }
            }
        }
    }

    private fun showLoading() {
    }

    /**
     * Every argument left out reverts to its default, so callers must pass every flag they want
     * kept.
     */
    private fun emitUiState(
        sendCodeEnable: Boolean = false,
        confirmEnable: Boolean = false,
        showError: String? = null,
        showPasswordError: String? = null,
        showPhoneError: String? = null,
        showSendCodeSuccess: String? = null,
        showSendCodeError: String? = null,
        showSuccess: String? = null
    ) {
        val uiModel = PasswordUIModel(
            sendCodeEnable = sendCodeEnable,
            confirmEnable = confirmEnable,
            showError = showError,
            showPasswordError = showPasswordError,
            showPhoneError = showPhoneError,
            showSendCodeSuccess = showSendCodeSuccess,
            showSendCodeError = showSendCodeError,
            showSuccess = showSuccess
        )
        _uiState.value = uiModel
    }
}
