/*
 * Wraps MesService network calls for login, verification codes, password reset, process lists,
 * user search and notice counts, returning each as a ResultCustom. Most public methods run a
 * service call through executeResponse inside safeApiCall, paired with a fixed error message; the
 * request*, getCode* helpers hold the unwrapped calls. The token and login flag are read and
 * written through Preference delegates. The token is blanked before token and code requests and
 * written back in requestToken's executeResponse lambda.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.api.BaseRepository
import com.raltedor.mes.model.api.MesService
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.request.ResetPasswordBean
import com.raltedor.mes.model.dto.request.UserLogin
import com.raltedor.mes.model.dto.response.BridgeNoticeQuantity
import com.raltedor.mes.model.dto.response.MesNoticeQuantity
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.Token
import com.raltedor.mes.model.dto.response.UserInformation
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem
import com.raltedor.mes.utils.Preference

class UserRepository(private val service: MesService) : BaseRepository() {
    /**
     * Held by the Preference delegate under key is_login with default false; in this class only
     * setLogin writes it.
     */
    private var isLogin: Boolean by Preference("is_login", false)
    /**
     * Held by the Preference delegate under key user_token; until first written it reads as the
     * string Token. getToken and sendCode blank it, and requestToken stores the server's token.
     */
    private var token: String by Preference("user_token", "Token")

    suspend fun getToken(userName: String, passWord: String): ResultCustom<Token> {
        // Clearing first means a failed login leaves an empty token rather than the previous one;
        // a new value is stored only through requestToken's executeResponse lambda.
        setToken("")
        return safeApiCall(
            call = {
                requestToken(userName, passWord)
            },
            errorMessage = "登陆失败"
        )
    }

    /**
     * Unwrapped step used by getToken; calling it directly skips safeApiCall and its error
     * message.
     */
    suspend fun requestToken(userName: String, passWord: String): ResultCustom<Token> {
        val user = UserLogin(
            username = userName,
            password = passWord
        )

        val response = service.getToken(user)
        return executeResponse(response, {
            // response is captured by the lambda handed to executeResponse, so the token is
            // written only when that callback runs.
            setToken(response.data.token)
        })
    }

    suspend fun login(): ResultCustom<UserInformation> {
        return safeApiCall(
            call = {
                requestLogin()
            },
            errorMessage = "获取用户信息失败!"
        )
    }

    /**
     * Unwrapped step used by login; calling it directly skips safeApiCall and its error message.
     */
    suspend fun requestLogin(): ResultCustom<UserInformation> {
        val response = service.login()
        return executeResponse(response, {
            // The login flag is set, and the user kept as CURRENT_USER, only after user
            // information loads successfully; getting a token alone never sets it.
            requestLogin(response)
        })
    }

    suspend fun sendCode(account: String, isEmail: Boolean): ResultCustom<*> {
        // Set before the call, so after sendCode the stored token is empty whatever the request's
        // outcome.
        setToken("")
        return safeApiCall(
            call = {
                if (isEmail) {
                    getCodeEmail(account)
                } else {
                    getCodePhone(account)
                }
            },
            errorMessage = "发送验证码失败!"
        )
    }

    suspend fun getCodePhone(account: String): ResultCustom<*> {
        // The empty lambda adds no side effect on the response; the same holds for the other empty
        // lambdas below.
        return executeResponse(service.getPasswordUpdateCodePhone(account), {})
    }

    suspend fun getCodeEmail(account: String): ResultCustom<*> {
        return executeResponse(service.getPasswordUpdateCodeEmail(account), {})
    }

    /**
     * Unlike sendCode, this leaves the stored token untouched.
     */
    suspend fun resetPassword(data: ResetPasswordBean, isEmail: Boolean): ResultCustom<*> {
        return safeApiCall(
            call = {
                if (isEmail) {
                    requestResetPasswordEmail(data)
                } else {
                    requestResetPasswordPhone(data)
                }
            },
            errorMessage = "密码修改失败!"
        )
    }

    suspend fun requestResetPasswordPhone(data: ResetPasswordBean): ResultCustom<*> {
        return executeResponse(service.updatePasswordPhone(data), {})
    }

    suspend fun requestResetPasswordEmail(data: ResetPasswordBean): ResultCustom<*> {
        return executeResponse(service.updatePasswordEmail(data), {})
    }

    /**
     * type is forwarded unchanged; getUserProcessExamine, getProcess and the bridge variants below
     * follow the same pattern against their own endpoints.
     */
    suspend fun getUserProcess(type: Int): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getUserProcess(type), {})
            },
            errorMessage = "获取用户建钢工序失败"
        )
    }

    suspend fun getUserProcessExamine(type: Int): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getUserProcessExamine(type), {})
            },
            errorMessage = "获取用户建钢工序失败"
        )
    }

    suspend fun getProcess(type: Int): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getProcess(type), {})
            },
            errorMessage = "获取建钢工序失败"
        )
    }

    suspend fun getBridgeUserProcess(type: Int): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getBridgeUserProcess(type), {})
            },
            errorMessage = "获取用户桥梁工序失败"
        )
    }

    suspend fun getBridgeUserProcessExamine(type: Int): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getBridgeUserProcessExamine(type), {})
            },
            errorMessage = "获取用户桥梁工序失败"
        )
    }

    suspend fun getBridgeProcess(type: Int): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getBridgeProcess(type), {})
            },
            errorMessage = "获取桥梁工序失败"
        )
    }

    /**
     * Takes no type, unlike the process methods above; getBridgeProcessSample mirrors it for the
     * bridge endpoint.
     */
    suspend fun getProcessSample(): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getProcessSample(), {})
            },
            errorMessage = "获取工序失败"
        )
    }

    suspend fun getBridgeProcessSample(): ResultCustom<BaseListResponse<ProcessItem>> {
        return safeApiCall(
            call = {
                executeResponse(service.getBridgeProcessSample(), {})
            },
            errorMessage = "获取工序失败"
        )
    }

    suspend fun getUserList(keyWord: String?):
            ResultCustom<BaseListResponse<UserSampleInfoListItem>> {
        // A null or empty keyword sends an empty map, so the request carries no blurry key; for
        // example "li" gives {blurry=li}.
        val search = HashMap<String, String>()
        if (!keyWord.isNullOrEmpty()) {
            search["blurry"] = keyWord
        }
        return safeApiCall(
            call = {
                executeResponse(service.getUserSampleInfoList(search), {})
            },
            errorMessage = "获取人员列表失败"
        )
    }

    /**
     * Mirrors getBridgeNoticeQuantity, differing only in endpoint and result type.
     */
    suspend fun getMesNoticeQuantity(): ResultCustom<MesNoticeQuantity> {
        return safeApiCall(
            call = {
                executeResponse(service.getMesNoticeQuantity(), {})
            },
            errorMessage = "获取待办事项失败"
        )
    }

    suspend fun getBridgeNoticeQuantity(): ResultCustom<BridgeNoticeQuantity> {
        return safeApiCall(
            call = {
                executeResponse(service.getBridgeNoticeQuantity(), {})
            },
            errorMessage = "获取待办事项失败"
        )
    }

    /**
     * internal limits callers to this module; it is the only writer of isLogin in this class.
     */
    internal fun setLogin(value:Boolean){
        isLogin = value
    }

    /**
     * Also used inside this class by getToken, sendCode and requestToken.
     */
    internal fun setToken(value: String){
        token = value
    }
}
