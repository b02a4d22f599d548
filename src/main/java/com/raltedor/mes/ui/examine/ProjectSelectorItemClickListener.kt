/*
 * Passes the project at the tapped position in baseAdapter's current data to setProject, then
 * closes the selector dialog.
 */
package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.model.dto.response.ProjectTreeProject
import kotlin.jvm.internal.Ref

internal class ProjectSelectorItemClickListener(
    private val baseAdapter: BaseBindAdapter<Any>,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val fragment: ProductExamineFragment):OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reading baseAdapter.data keeps the position matched to the list after
        // ProjectSelectorTextWatcher has replaced it with filtered entries.
        fragment.mViewModel.setProject(baseAdapter.data[position] as ProjectTreeProject)
        dialog.element?.dismiss()
    }
}
