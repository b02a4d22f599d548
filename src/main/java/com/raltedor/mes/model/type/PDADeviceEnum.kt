/*
 * Describes each supported handheld scanner by a model name string, a display name, the broadcast
 * action it sends and the extra key carrying scanned data.
 */
package com.raltedor.mes.model.type

enum class PDADeviceEnum(val modelName: String, val deviceName: String, val boardCastName: String, val dataKey: String) {
    CHENWEI_C70("C70", "成为C70", "com.scanner.broadcast", "data"),
    CHENWEI_C70_NEW("handheld", "成为C70", "com.scanner.broadcast", "data"),
    FULIYE("Android Handheld Terminal", "傅力叶", "com.barcode.sendBroadcast", "BARCODE"),
    D3503S("3503S", "3503S", "com.zkc.scancode", "code");
}
