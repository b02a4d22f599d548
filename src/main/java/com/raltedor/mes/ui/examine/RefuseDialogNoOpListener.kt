/*
 * A dialog button listener whose onClick ignores the click.
 */
package com.raltedor.mes.ui.examine

import android.content.DialogInterface

internal object RefuseDialogNoOpListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
