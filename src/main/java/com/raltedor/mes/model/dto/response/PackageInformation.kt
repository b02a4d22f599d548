/*
 * Holds one package with its full product list; contractNo and shortName may be null, unlike in
 * PackageSampleInfo.
 */
package com.raltedor.mes.model.dto.response

data class PackageInformation(
  val bagSerial: String,
  val createTime: Long,
  val id: Long,
  val productList: List<ProductInPack>,
  val projectId: Long,
  val projectName: String,
  val contractNo: String?,
  val shortName: String?,
  val status: Int,
  val type: Int,
  val typeName: String,
  val userId: Long,
  val userName: String
)
