/*
 * A zero-argument function object that builds a new StructureExamineListAdapter on each invoke.
 */
package com.raltedor.mes.ui.examine

import com.raltedor.mes.adapter.StructureExamineListAdapter
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object StructureExamineAdapterFactory : Lambda<StructureExamineListAdapter>(0), Function0<StructureExamineListAdapter> {
    override fun invoke() = StructureExamineListAdapter()
}
