package com.raltedor.mes.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raltedor.mes.model.dto.response.ProductionTrace

/**
 * 树形时间线节点数据类
 *
 * 表示具体的时间线记录节点，封装生产追溯记录信息。
 *
 * @property childNode 子节点列表，默认为空
 * @property productionTrace 生产追溯记录
 */
data class TreeTimeLineNode(
    override val childNode: MutableList<BaseNode>? = null,
    val productionTrace: ProductionTrace
) : BaseExpandNode()
