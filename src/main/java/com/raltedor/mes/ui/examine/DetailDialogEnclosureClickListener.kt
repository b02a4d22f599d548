package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure
import com.raltedor.mes.utils.errorToast
import kotlin.jvm.internal.Ref

internal class DetailDialogEnclosureClickListener(
    private val enclosure: ExamineItemEnclosure,
    private val editText: EditText,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val fragment: ProductExamineFragment
) : View.OnClickListener {
    /**
     * Enclosure action that passes flag = false; empty input shows a toast and keeps the dialog
     * open.
     */
    override fun onClick(v: View?) {
        val count = editText.text.toString()
        val quantity = count.toIntOrNull()
        if (quantity == null) {
            fragment.activity?.errorToast("请输入数量")
        } else {
            // The dialog closes only after examinePassed has been called with a parsed count; an
            // unparseable count shows the error toast and leaves it open.
            fragment.mViewModel.examinePassed(dataE = enclosure, pushQuantity = quantity, isPassed = false)
            dialog.element?.dismiss()
        }
    }
}
