package com.raltedor.mes.model.dto.response

/**
 * 桥架产品,分别对应桥架,辅材,零件,元件信息
 */
data class BridgeProductInPack(
    val boxInfo: BridgeBoxInformation?,
    val auxiliaryInfo: BridgeAuxiliaryMaterialInformation?,
    val machinePartInfo: BridgePartInformation?,
    val elementInfo: BridgeElementInformation?,
    val inventory: Int,
    val packQuantity: Int,
    val productType: Int,
    val factoryId: Long?,
    val id: Long
)
