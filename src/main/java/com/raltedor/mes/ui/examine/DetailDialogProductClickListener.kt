/*
 * Handles the product action in the examine detail dialog, branching on the view model's
 * productType. For type 0 it closes the dialog and asks the fragment to change the component's
 * status. Any other type reads a count from the text field and records it through examinePassed
 * with isPassed set to false.
 */
package com.raltedor.mes.ui.examine

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.raltedor.mes.model.dto.response.ExamineItemStructure
import com.raltedor.mes.utils.errorToast
import kotlin.jvm.internal.Ref

internal class DetailDialogProductClickListener(
    private val structure: ExamineItemStructure,
    private val dialog: Ref.ObjectRef<Dialog?>,
    private val editText: EditText,
    private val fragment: ProductExamineFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {

        if (fragment.mViewModel.productType == 0) {
            // The dialog is dismissed before changeComponentStatus is called, so it is already
            // closed when that call starts.
            dialog.element?.dismiss()
            fragment.changeComponentStatus(structure.productId, structure.serialNumber, structure.status)
        } else {
            val count = editText.text.toString()
            val quantity = count.toIntOrNull()
            if (quantity == null) {
                fragment.activity?.errorToast("请输入数量")
            } else {
                // An unparseable count shows the error toast and leaves the dialog open. flag = false
                // separates this path from the confirm path.
                fragment.mViewModel.examinePassed(structure, pushQuantity = quantity, isPassed = false)
                dialog.element?.dismiss()
            }
        }
    }
}
