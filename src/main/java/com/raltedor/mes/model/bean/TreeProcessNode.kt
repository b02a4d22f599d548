package com.raltedor.mes.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 树形工序节点数据类
 *
 * 表示生产工序分组的可展开节点，包含工序名称和该工序下的子节点。
 *
 * @property childNode 子节点列表
 * @property processName 工序名称
 */
data class TreeProcessNode(
    override val childNode: MutableList<BaseNode>?,
    val processName: String,
) : BaseExpandNode()
