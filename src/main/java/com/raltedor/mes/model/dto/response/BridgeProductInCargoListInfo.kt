/*
 * Describes one product entry on a cargo list, joining ids, inventory and load quantity with
 * optional detail records.
 */
package com.raltedor.mes.model.dto.response

/**
 * All five detail fields are nullable and need a null check before use; ids and counts are always
 * present.
 */
data class BridgeProductInCargoListInfo(
    val boxInfo: BridgeBoxInformation?,
    val auxiliaryInfo: BridgeAuxiliaryMaterialInformation?,
    val elementInfo: BridgeElementInformation?,
    val machinePartInfo: BridgePartInformation?,
    val packInfo: BridgePackageSampleInfo?,
    val cargoListId: Long,
    val id: Long,
    val factoryId: Long,
    val inventory: Int,
    val loadQuantity: Int,
    val productType: Int
)
