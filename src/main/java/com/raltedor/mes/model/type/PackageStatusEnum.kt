/*
 * Status codes for a package, matched through the status integer.
 */
package com.raltedor.mes.model.type

enum class PackageStatusEnum(val status:Int) {
    NEW_ADDED(1),
    /**
     * 出库结束
     */
    OUT_OF_STOCK(2),
}
