/*
 * Handles a tap in the area selector. The tapped position indexes rightAreas, that area goes to
 * the view model through setArea, and then the selector dialog is dismissed.
 */
package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raltedor.mes.model.dto.response.ProjectTreeArea
import kotlin.jvm.internal.Ref

internal class AreaSelectorItemClickListener(
    private val rightAreas: ArrayList<ProjectTreeArea>,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val fragment: ProductExamineFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.mViewModel.setArea(rightAreas[position])
        // If the ref's element is still null, nothing is dismissed.
        dialog.element?.dismiss()
    }
}
