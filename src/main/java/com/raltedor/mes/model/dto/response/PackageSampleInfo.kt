/*
 * Holds a package summary that carries total quantity and weight instead of a product list, with
 * contractNo and shortName never null.
 */
package com.raltedor.mes.model.dto.response

data class PackageSampleInfo(
  val bagSerial: String,
  val createTime: Long,
  val id: Long,
  val totalQuantity: Int,
  val projectId: Long,
  val projectName: String,
  val shortName: String,
  val contractNo: String,
  val status: Int,
  val totalWeight: Double,
  val type: Int,
  val typeName: String,
  val userId: Long,
  val userName: String
)
