/*
 * Shows a tree of process, team and timeline nodes. Each node class maps to an item type, and a
 * provider registered in init renders that type.
 */
package com.raltedor.mes.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.raltedor.mes.adapter.provider.TreeProcessProvider
import com.raltedor.mes.adapter.provider.TreeTeamProvider
import com.raltedor.mes.adapter.provider.TreeTimeLineProvider
import com.raltedor.mes.model.bean.TreeProcessNode
import com.raltedor.mes.model.bean.TreeTeamNode
import com.raltedor.mes.model.bean.TreeTimeLineNode

class NodeProductTreeAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(TreeProcessProvider())
        addNodeProvider(TreeTeamProvider())
        addNodeProvider(TreeTimeLineProvider())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // The library picks the provider whose item type matches this value, and nodes of any
        // other class get -1.
        return when(data[position]){
            is TreeProcessNode -> 1
            is TreeTeamNode -> 2
            is TreeTimeLineNode -> 3
            else -> -1
        }
    }

    companion object {
        const val EXPAND_COLLAPSE_PAYLOAD = 110
    }
}
