package com.raltedor.mes.model.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 树形团队节点数据类
 *
 * 表示团队分组的可展开节点，包含团队名称和该团队下的子节点。
 *
 * @property childNode 子节点列表，默认为空
 * @property teamName 团队名称
 */
data class TreeTeamNode(
    override val childNode: MutableList<BaseNode>? = null,
    val teamName: String,
) : BaseExpandNode()
