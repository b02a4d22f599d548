/*
 * Casts a response's data to UserInformation, sets the login flag, then publishes that object as
 * MesApplication.CURRENT_USER.
 */
package com.raltedor.mes.model.repository

import com.raltedor.mes.MesApplication
import com.raltedor.mes.model.dto.base.BaseResponse
import com.raltedor.mes.model.dto.response.UserInformation

internal fun UserRepository.requestLogin(response: BaseResponse<*>) {
    val data = response.data as UserInformation
    setLogin(true)
    MesApplication.CURRENT_USER = data
}
