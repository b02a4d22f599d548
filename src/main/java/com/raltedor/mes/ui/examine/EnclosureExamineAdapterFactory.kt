/*
 * A zero-argument function object that builds a new EnclosureExamineListAdapter on each invoke.
 */
package com.raltedor.mes.ui.examine

import com.raltedor.mes.adapter.EnclosureExamineListAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object EnclosureExamineAdapterFactory : Lambda<EnclosureExamineListAdapter>(0), Function0<EnclosureExamineListAdapter> {
    override fun invoke() = EnclosureExamineListAdapter()
}
