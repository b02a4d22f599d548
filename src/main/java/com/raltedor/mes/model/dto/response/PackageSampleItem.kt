/*
 * Holds a package summary without project fields; userId is Int here but Long in the other package
 * classes.
 */
package com.raltedor.mes.model.dto.response

data class PackageSampleItem(
  val bagSerial: String,
  val createTime: Long,
  val id: Long,
  val totalQuantity: Int,
  val status: Int,
  val totalWeight: Double,
  val type: Int,
  val typeName: String,
  val shortName: String,
  val userId: Int,
  val userName: String
)
