/*
 * Stores the token string carried by a Token response through setToken, then sets the login flag.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.model.dto.base.BaseResponse
import com.raltedor.mes.model.dto.response.Token

internal fun UserRepository.requestToken(response: BaseResponse<*>) {
    setToken((response.data as Token).token)
    setLogin(true)
}
