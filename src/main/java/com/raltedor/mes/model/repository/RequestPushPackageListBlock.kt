package com.raltedor.mes.model.repository

import kotlinx.coroutines.CoroutineScope

// 获取该条号下的所有包裹
private suspend fun CoroutineScope.requestPushPackageListBlock() {
}
