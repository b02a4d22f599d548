package com.raltedor.mes.model.bean

import com.raltedor.mes.model.type.FunctionTags

/**
 * 工作台功能Item bean
 */
data class WorkbenchFunctionItemBean(
    val tag: FunctionTags,
    val functionName: String,
    /**
     * 图标资源ID
     */
    val iconSourceId: Int,
    /**
     * 图标背景色
     */
    val iconBackgroundColor: Int,
    val sort: Int,
    /**
     * 模块类型
     */
    val modelType: Int,
    /**
     * 待办数量
     */
    var todoQuantity: Int = 0
)
