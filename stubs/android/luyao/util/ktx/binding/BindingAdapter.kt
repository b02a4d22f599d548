// Stand-in for luyao.util.ktx's binding adapter (not served by any registry), written from the
// app's generated binding classes, which call BindingAdapterKt.afterTextChanged(editText, action)
// for app:afterTextChanged: the action gets the text after each change. Generated code passes
// null while the bound view model is unset.
package luyao.util.ktx.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter

@BindingAdapter("afterTextChanged")
fun afterTextChanged(editText: EditText, action: ((String) -> Unit)?) {
    action ?: return
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}
