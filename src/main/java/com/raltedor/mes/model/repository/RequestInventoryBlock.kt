package com.raltedor.mes.model.repository

import kotlinx.coroutines.CoroutineScope

// 盘库信息
internal suspend fun CoroutineScope.requestInventoryBlock() {
}
