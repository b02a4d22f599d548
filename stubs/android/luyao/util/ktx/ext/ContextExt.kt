// Stand-in for luyao.util.ktx's Context extension (not served by any registry), written from the
// app's call in UpdatePasswordActivity: focus the view and raise the soft keyboard for it.
package luyao.util.ktx.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.showKeyboard(view: View?) {
    view ?: return
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
