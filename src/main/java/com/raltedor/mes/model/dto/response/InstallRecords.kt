/*
 * Holds one response row of item name, serial number, product type code, quantity and creation
 * time, with no logic of its own.
 */
package com.raltedor.mes.model.dto.response

data class InstallRecords(
  val createTime:Long,
  val name:String,
  val productType:Int,
  val quantity:Int,
  val serialNumber:String
)
