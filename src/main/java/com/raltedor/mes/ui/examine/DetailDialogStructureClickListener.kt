package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.raltedor.mes.model.dto.response.ExamineItemStructure
import com.raltedor.mes.utils.errorToast
import kotlin.jvm.internal.Ref

internal class DetailDialogStructureClickListener(
    private val structure: ExamineItemStructure,
    private val editText: EditText,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val fragment: ProductExamineFragment
) : View.OnClickListener {
    /**
     * Confirm action for a structure item: with a count entered it calls examinePassed using its
     * default flag, then closes the dialog.
     */
    override fun onClick(v: View?) {
        val count = editText.text.toString()
        val quantity = count.toIntOrNull()
        if (quantity == null) {
            fragment.activity?.errorToast("请输入数量")
        } else {
            // The dialog is dismissed only after examinePassed returns; an unparseable count shows
            // the error toast and leaves it open.
            fragment.mViewModel.examinePassed(structure, pushQuantity = quantity)
            dialog.element?.dismiss()
        }
    }
}
