/*
 * On click, opens the drawing for this enclosure's productId through the fragment's viewDrawing.
 */
package com.raltedor.mes.ui.examine

import android.view.View
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure

internal class DetailDialogEnclosureViewListener(
    private val enclosure: ExamineItemEnclosure,
    private val fragment: ProductExamineFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewDrawing(enclosure.productId)
    }
}
