/*
 * Declares a suspending CoroutineScope extension whose empty body returns immediately without
 * suspending.
 */
package com.raltedor.mes.model.repository

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.weightCheckBlock() {
}
