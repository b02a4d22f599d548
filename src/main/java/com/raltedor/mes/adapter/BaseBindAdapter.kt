/*
 * Base class for list adapters whose rows use data binding. Each row view gets a binding when its
 * holder is created. convert later puts the item into variable id br and flushes the bindings at
 * once, so the row shows current data before it is drawn.
 */
package com.raltedor.mes.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 绑定类型的BaseQuickAdapter
 */
open class BaseBindAdapter<T>(layoutResId: Int, private val br: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        val binding = helper.getBinding<ViewDataBinding>()
        // If the row layout has no binding, this step is skipped and no data is set.
        binding?.run {
            setVariable(br, item)
            executePendingBindings()
        }
    }
}
