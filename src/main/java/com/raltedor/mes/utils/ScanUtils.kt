/*
 * Turns a scanned code string into a ScanResultBean, or returns null when it cannot be read. Text
 * that starts with a brace is parsed as JSON with Gson. Any other text is treated as a URL, and
 * its id, type, taskId and factoryId query values fill the bean.
 */
package com.raltedor.mes.utils

import android.net.Uri
import com.google.gson.Gson
import com.raltedor.mes.model.bean.ScanResultBean

object ScanUtils {
    /**
     * 处理扫描结果
     */
    fun covertScanResult(result: String?):ScanResultBean? {
        if (result.isNullOrEmpty()) return null
        if (result.startsWith("{")) {
            return try {
                Gson().fromJson(result, ScanResultBean::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            try {
                val uri = Uri.parse(result.replace("/#",""))
                val resourceId = uri.getQueryParameter("id")?.toLongOrNull()
                val type = uri.getQueryParameter("type")?.toIntOrNull()
                if (type == null || resourceId == null) return null
                when(type) {
                    // These types also require numeric taskId and factoryId values. The other
                    // accepted set passes 0 for both.
                    1, 0, 2, 100, 101, 102 -> {
                        val taskId = uri.getQueryParameter("taskId")?.toLongOrNull()
                        val factoryId = uri.getQueryParameter("factoryId")?.toLongOrNull()
                        if (taskId == null || factoryId == null) return null
                        return ScanResultBean(resourceId, type, taskId, factoryId)
                    }
                    11,12,3,111,112,103 -> {
                        return ScanResultBean(resourceId, type, 0, 0)
                    }
                    else -> return null
                }
            } catch (e: Exception) {
                return null
            }
        }
    }
}
