/*
 * Handles a tap in the monomer selector. The position indexes the chosen project's children, that
 * element is cast to ProjectTreeMonomer and passed to setMonomer, and then the dialog closes.
 */
package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raltedor.mes.model.dto.response.ProjectTreeMonomer
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import kotlin.jvm.internal.Ref

internal class MonomerSelectorItemClickListener(
    private val project: ProjectTreeProject,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val fragment: ProductExamineFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This assumes the list shows project.children in the same order.
        fragment.mViewModel.setMonomer(project.children[position] as ProjectTreeMonomer)
        dialog.element?.dismiss()
    }
}
