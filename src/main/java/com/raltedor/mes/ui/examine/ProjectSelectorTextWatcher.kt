/*
 * Filters the project selector as the user types. After each change, the adapter's data is
 * replaced with every entry of tree whose name or contractNo contains the typed text.
 */
package com.raltedor.mes.ui.examine

import android.text.Editable
import android.text.TextWatcher
import com.raltedor.mes.adapter.BaseBindAdapter
import com.raltedor.mes.model.dto.response.ProjectTree

class ProjectSelectorTextWatcher internal constructor(
    private val adapter: BaseBindAdapter<Any>,
    private val tree: ProjectTree
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // The match is a case-sensitive substring check.
        adapter.replaceData(tree.filter { it ->
            it.name.contains(s.toString()) ||
                    it.contractNo.contains(s.toString()) }
        )
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
