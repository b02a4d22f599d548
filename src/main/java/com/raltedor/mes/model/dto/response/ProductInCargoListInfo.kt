package com.raltedor.mes.model.dto.response

/**
 * One product line of a cargo list; the five info fields are all nullable, and type says which
 * kind of product this line holds.
 */
data class ProductInCargoListInfo(
    val artifactInfo: StructureInformation?,//构件信息
    val machinePartInfo: ComponentInformation?,//零件信息
    val auxiliaryInfo: AuxiliaryMaterialInformation?,//辅材信息
    val enclosureInfo: EnclosureInformation?,//围护信息
    val productBagInfo: PackageSampleInfo?,//零件包/辅材包信息
    val cargoListId: Long,//货运单ID
    val id: Long,//id 货运单产品ID
    val factoryId: Long,//工厂id
    val inventory: Int,//库存
    val productQuantity: Int,//产品数量
    val type: Int//产品类型，1零件，2构件，3辅材，4围护，5零件包，6辅材包
)
