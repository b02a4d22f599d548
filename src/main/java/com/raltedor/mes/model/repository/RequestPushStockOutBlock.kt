package com.raltedor.mes.model.repository

import kotlinx.coroutines.CoroutineScope

// 推送出库数据
private suspend fun CoroutineScope.requestPushStockOutBlock() {
}
