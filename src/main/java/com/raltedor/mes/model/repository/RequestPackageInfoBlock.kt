package com.raltedor.mes.model.repository

import kotlinx.coroutines.CoroutineScope

// 请求包装数据
internal suspend fun CoroutineScope.requestPackageInfoBlock() {
}
