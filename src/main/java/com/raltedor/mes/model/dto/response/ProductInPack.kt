/*
 * Holds one product inside a pack, with a nullable detail block for each kind of product.
 */
package com.raltedor.mes.model.dto.response

/**
 * Unlike the cargo-list item, factoryId here may be null.
 */
data class ProductInPack(
    val artifactInfo: StructureInformation?,//构件信息
    val machinePartInfo: ComponentInformation?,//零件信息
    val auxiliaryInfo: AuxiliaryMaterialInformation?,//辅材信息
    val enclosureInfo: EnclosureInformation?,//围护信息
    val inventory: Int,//库存
    val productQuantity: Int,//产品数量
    val type: Int,//产品类型，1零件，2构件，3辅材，4围护，5零件包，6辅材包
    val factoryId: Long?,
    val id: Long
)
