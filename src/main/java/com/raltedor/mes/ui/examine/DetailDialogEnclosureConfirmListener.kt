package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.raltedor.mes.model.dto.response.ExamineItemEnclosure
import com.raltedor.mes.utils.errorToast
import kotlin.jvm.internal.Ref

internal class DetailDialogEnclosureConfirmListener(
    private val enclosure: ExamineItemEnclosure,
    private val editText: EditText,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val fragment: ProductExamineFragment
) : View.OnClickListener {
    /**
     * Enclosure confirm action: like the click listener, but it leaves flag at examinePassed's
     * default.
     */
    override fun onClick(v: View?) {
        val count = editText.text.toString()
        val quantity = count.toIntOrNull()
        if (quantity == null) {
            fragment.activity?.errorToast("请输入数量")
        } else {
            // The dialog closes only after examinePassed has been called with a parsed count; an
            // unparseable count shows the error toast and leaves it open.
            fragment.mViewModel.examinePassed(dataE = enclosure, pushQuantity = quantity)
            dialog.element?.dismiss()
        }
    }
}
