/*
 * Holds a product's name, serial number, total and completed quantity.
 */
package com.raltedor.mes.model.bean

data class DataBoardBean (
        val productName: String,
        val productSerialNumber: String,
        val total: Int,
        val completedQuantity: Int
)
