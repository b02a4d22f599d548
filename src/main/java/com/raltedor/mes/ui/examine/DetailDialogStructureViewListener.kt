/*
 * On click, opens the drawing for this structure's productId through the fragment's viewDrawing.
 */
package com.raltedor.mes.ui.examine

import android.view.View
import com.raltedor.mes.model.dto.response.ExamineItemStructure

internal class DetailDialogStructureViewListener(
    private val structure: ExamineItemStructure,
    private val fragment: ProductExamineFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewDrawing(structure.productId)
    }
}
