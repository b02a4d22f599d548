/*
 * Holds settings screen state: the flags, saved credentials and model selection are properties
 * delegated to Preference, each with its own key and default, while uiState carries SettingUiModel
 * snapshots to observers. Only setVersion publishes a snapshot. The save and set methods write the
 * delegated properties without emitting, so observers see those values only on the next
 * emitUiState call.
 */
package com.raltedor.mes.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raltedor.mes.model.type.FunctionModelEnum
import com.raltedor.mes.utils.Preference

import luyao.util.ktx.base.BaseViewModel

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

class SettingViewModel : BaseViewModel() {
    private var isAutoUpdate: Boolean by Preference("is_auto_update", true)

    private var isAutoLogin: Boolean by Preference("is_auto_login", true)

    private var usernameSaved: String by Preference("username", "")
    private var passwordSaved: String by Preference("password", "")

    private var token: String by Preference("user_token", "")

    private var modelSelected: Int by Preference(
        "model_selected",
        FunctionModelEnum.BUILDING.value + FunctionModelEnum.BRIDGE.value + FunctionModelEnum.MATERIAL.value
    )

    private val _uiState = MutableLiveData<SettingUiModel>()
    val uiState: LiveData<SettingUiModel>
        get() = _uiState

    // 发送 UI 更新状态的方法
    private fun emitUiState(
        serverAddress: String? = RetrofitUrlManager.getInstance().globalDomain.toString(),
        version: String? = "-.-.-",
        isAutoUp: Boolean = isAutoUpdate,
        isAutoLo: Boolean = isAutoLogin,
        modelSelected: Int = this.modelSelected
    ) {
        // Default arguments are evaluated on each call, so every snapshot reads the current global
        // domain and stored flags unless the caller overrides them.
        val uiModel = SettingUiModel(serverAddress, version, isAutoUp, isAutoLo, modelSelected)
        _uiState.value = uiModel
    }

    fun setVersion(versionData: String){
        emitUiState(version = versionData)
    }

    fun saveIsAutoUpdate(value: Boolean) {
        isAutoUpdate = value
    }

    fun saveIsAutoLogin(value: Boolean) {
        isAutoLogin = value
    }

    /**
     * Blanks the username, password and token together, and leaves the auto-login flag and uiState
     * unchanged.
     */
    fun clearLoginInfo(){
        usernameSaved = ""
        passwordSaved = ""
        token = ""
    }

    fun setModelSelect(value: Int){
        modelSelected = value
    }
}
