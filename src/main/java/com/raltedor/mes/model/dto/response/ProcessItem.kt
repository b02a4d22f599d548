package com.raltedor.mes.model.dto.response

/**
 * 工序信息
 *
 */
data class ProcessItem(
    val createTime: Long,
    val id: Long,
    /**
     * 检测类型 1-> 首检 2->二检
     */
    val inspectType: Int,
    /**
     * 报工类型 1-> 完工 2 -> 超欠
     */
    val reportType: Int,
    val name: String,
    /**
     * 排序, 值越小越靠前
     */
    val sort: Int,
    /**
     * 类型 1-> 钢构工程 2-> 围护工程
     */
    val type: Int,
    val updateTime: Long
)
