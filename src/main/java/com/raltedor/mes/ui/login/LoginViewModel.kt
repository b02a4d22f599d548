/*
 * Drives the login screen: bound fields feed the input check, and login() runs the privacy check,
 * blank checks, password encryption, token fetch and account login off the main thread, switching
 * to the main dispatcher for each UI update. Saved username and encrypted password persist through
 * Preference delegates, and initUserData fills the fields from them and may start login at once.
 * Each emitUiState call replaces the whole LoginUiModel, so flags not passed fall back to false or
 * null.
 */
package com.raltedor.mes.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.raltedor.mes.CoroutinesDispatcherProvider
import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.response.UserInformation
import com.raltedor.mes.model.repository.UserRepository
import com.raltedor.mes.utils.Preference
import com.raltedor.mes.utils.RSAUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import luyao.util.ktx.base.BaseViewModel

class LoginViewModel(
    private val repository: UserRepository,
    private val provider: CoroutinesDispatcherProvider,
) : BaseViewModel() {

    val userName = ObservableField<String>()
    val passWord = ObservableField<String>()

    private var usernameSaved: String by Preference("username", "")

    /**
     * Holds the password in the encrypted form sent to the server, not what the user typed.
     */
    private var passwordSaved: String by Preference("password", "")

    /**
     * Defaults to true, so initUserData logs in automatically unless this stored flag was set
     * false.
     */
    private var isAutoLogin: Boolean by Preference("is_auto_login", true)

    var isAgreePrivacy: Boolean by Preference("is_argree_privacy", false)

    private val _uiState = MutableLiveData<LoginUiModel>()

    val mRegisterUser = MutableLiveData<UserInformation>()

    val uiState: LiveData<LoginUiModel>
        get() = _uiState

    private fun isInputValid(userName: String, passWord: String): Boolean {
        return userName.isNotBlank() && passWord.isNotBlank()

    }

    /**
     * Emits a state that sets only the button flag, which also clears any progress or error shown.
     * The result lets initUserData decide whether to log in.
     */
    fun loginDataChanged(): Boolean {
        val tempUserName = userName.get() ?: ""
        val tempPassword = passWord.get() ?: ""
        val isValid = isInputValid(tempUserName, tempPassword)
        emitUiState(enableLoginButton = isValid)
        return isValid
    }


    fun login() {
        // The error state is followed at once by the button state for the current input.
        if (!isAgreePrivacy) {
            emitUiState(showError = "隐私协议")
            loginDataChanged()
            return
        }
        // UI updates go through withContext(provider.main) because LiveData value setting must
        // happen on the main thread.
        viewModelScope.launch(provider.computation) {
            if (userName.get().isNullOrBlank()) {
                // A blank field emits the default state: no progress, no error, button disabled.
                withContext(provider.main) { emitUiState() }
                return@launch
            }
            if (passWord.get().isNullOrBlank()) {
                withContext(provider.main) { emitUiState() }
                return@launch
            }
            withContext(provider.main) {
                showLoading()
            }
            val typed = passWord.get()?.trim() ?: ""
            // The password is saved encrypted, as the server takes it, and goes out as it is while
            // the field holds the saved one. Typed text is encrypted first, and so is a password
            // that an older version saved in the clear: it is shorter than any encrypted text.
            val password = if (typed == passwordSaved && typed.length >= RSAUtils.ENCRYPTED_LENGTH) typed
                else RSAUtils.encryptPasswordByPublicKey(typed)
            val username = userName.get()?.trim() ?: ""
            val authResult = repository.getToken(username, password)
            withContext(provider.main) {
                when (authResult) {
                    is ResultCustom.Success -> {
                        // Credentials are saved only after the token succeeds, so a failed attempt
                        // keeps the earlier ones.
                        passwordSaved = password
                        usernameSaved = userName.get()!!
                        // The account login starts only once a token was obtained; both failure
                        // paths re-enable the button.
                        when (val result = repository.login()) {
                            is ResultCustom.Success -> {
                                //登录成功
                                emitUiState(showProgress = true, showSuccess = result.data)
                            }
                            is ResultCustom.Error -> {
                                //登录失败
                                emitUiState(
                                    showError = result.exception.message,
                                    enableLoginButton = true,
                                )
                            }
                        }
                    }
                    is ResultCustom.Error -> {
                        //获取token失败
                        emitUiState(showError = authResult.exception.message, enableLoginButton = true)
                    }
                }
            }
        }
    }

    /**
     * With saved data, the fields are filled only when both saved values are non-blank; the filled
     * password equals passwordSaved, so login() sends it without encrypting again.
     */
    fun initUserData(isAutoLogin: Boolean = true, isUseSavedData: Boolean = true) {
        if (isUseSavedData) {
            if (usernameSaved.isNotBlank() && passwordSaved.isNotBlank()) {
                passWord.set(passwordSaved)
                userName.set(usernameSaved)
                loginDataChanged()
                // Login needs both the caller's flag and the stored preference.
                if (isAutoLogin && this.isAutoLogin) {
                    login()

                }
            }
        } else {
            // Uses whatever the fields hold; the button state is emitted even when login is
            // skipped.
            if (loginDataChanged() && isAutoLogin && this.isAutoLogin) {
                login()
            }
        }

    }

    private fun showLoading() {
        emitUiState(showProgress = true)
    }

     fun emitUiState(
        showProgress: Boolean = false,
        showError: String? = null,
        showSuccess: UserInformation? = null,
        enableLoginButton: Boolean = false,
        needLogin: Boolean = false
    ) {
        val loginUiModel =
            LoginUiModel(showProgress, showError, showSuccess, enableLoginButton, needLogin)
        _uiState.value = loginUiModel
    }

    /**
     * Ignores the passed text and re-reads both fields, so it fits any text-change callback.
     */
    val verifyInput: (String) -> Unit = {
        loginDataChanged()
    }
}
