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
        if (count.isEmpty()) {
            fragment.activity?.errorToast("请输入数量")
        } else {
            // toInt throws on non-numeric or too-large input, so the field has to restrict entry
            // to digits.
            fragment.mViewModel.examinePassed(dataE = enclosure, pushQuantity = count.toInt(), isPassed = false)
            dialog.element?.dismiss()
        }
    }
}
