/*
 * Immutable snapshot of one screen state: two nullable item lists, two loading flags, optional
 * error text, end and refresh flags, and a nullable login flag.
 */
package com.raltedor.mes.ui.home

import com.raltedor.mes.model.bean.WorkbenchFunctionItemBean

data class HomeUiModel(
    val functionList: ArrayList<WorkbenchFunctionItemBean>?,
    val todoList: ArrayList<WorkbenchFunctionItemBean>?,
    val showLoading: Boolean,
    val showTodoLoading: Boolean,
    val showError: String?,
    val showEnd: Boolean,
    val isRefresh: Boolean,
    val needLogin: Boolean? = null
)
