/*
 * Replaces the model's users with the content of a successful user list result; users is cleared
 * before the cast, so a result that is not a Success leaves it empty before throwing.
 */
package com.raltedor.mes.ui.material

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.UserSampleInfoListItem

class UserListUpdater(private val model: MaterialStockOutViewModel, private val result: ResultCustom<*>) {

    @Suppress("UNCHECKED_CAST")
    fun run(){
        model.users.clear()
        val response = (result as ResultCustom.Success<BaseListResponse<UserSampleInfoListItem>>).data
        model.users.addAll(response.content)
    }
}
