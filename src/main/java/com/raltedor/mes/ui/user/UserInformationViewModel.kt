/*
 * Builds a fixed, ordered list of title/content rows from a UserInformation and publishes it
 * through read-only LiveData for a view to observe. Nothing is emitted until initInfoList is
 * called, and each call replaces the whole list with a fresh one.
 */
package com.raltedor.mes.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.raltedor.mes.model.bean.BaseKeyValueStringItem
import com.raltedor.mes.model.dto.response.UserInformation

import luyao.util.ktx.base.BaseViewModel

class UserInformationViewModel : BaseViewModel() {

    private val _userInfoList = MutableLiveData<ArrayList<BaseKeyValueStringItem>>()
    val userInfoList: LiveData<ArrayList<BaseKeyValueStringItem>>
        get() = _userInfoList

    fun initInfoList(user: UserInformation) {
        arrayListOf<BaseKeyValueStringItem>().apply {
            add(BaseKeyValueStringItem(title = "姓名", content = user.name))
            add(BaseKeyValueStringItem(title = "部门", content = user.dept))
            add(BaseKeyValueStringItem(title = "手机", content = user.phone))
            add(BaseKeyValueStringItem(title = "性别", content = getSex(user.sex)))
            add(
                BaseKeyValueStringItem(
                    title = "账户状态",
                    content = if (user.isEnabled) "正常" else "禁用"
                )
            )
            // Setting value publishes synchronously to observers and must happen on the main
            // thread.
            _userInfoList.value = this
        }
    }

    /**
     * Sex codes 0 and 1 map to their labels, and any other number, such as 2 or -1, gets the
     * fallback label.
     */
    private fun getSex(sex: Int) : String = when(sex) {
        0 -> "男"
        1 -> "女"
        else -> "天神下凡"
    }
}
