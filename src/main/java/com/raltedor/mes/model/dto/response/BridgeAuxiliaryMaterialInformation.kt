/*
 * Holds one material record as an immutable value: three category levels by id and name,
 * quantities, specification and unit, tied to a project, monomer and area.
 */
package com.raltedor.mes.model.dto.response

/**
 * Only factoryId and productQuantity may be null; every other property is required.
 */
data class BridgeAuxiliaryMaterialInformation(
   val color: String,
   val factoryId: Long?,
   val firstId: Long,
   val firstName: String,
   val id: Long,
   val productQuantity: Int?,
   val area: AreaBaseInfo,
   val monomer: MonomerBaseInfo,
   val project: ProjectBaseInfo,
   val quantity: Int,
   val secondId: Long,
   val secondName: String,
   val serialNumber: String,
   val specification: String,
   val thirdId: Long,
   val thirdName: String,
   val unit: String,
   val unitValue: String
)
