/*
 * Pairs a product serial number with its quantity.
 */
package com.raltedor.mes.ui.problemReport

data class ReportProductInfo (
    val serialNumber: String,
    val quantity: Int
)
