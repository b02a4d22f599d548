/*
 * Groups nine integer counts for the bridge notices into one immutable response value, with no
 * logic of its own.
 */
package com.raltedor.mes.model.dto.response

/**
 * The counts are manufacture and inspection numbers for three item kinds, plus cargo list, problem
 * and audit numbers.
 */
data class BridgeNoticeQuantity(
    val bridgeMachinePartManufactureNumber: Int,
    val boxManufactureNumber: Int,
    val elementManufactureNumber: Int,
    val bridgeMachinePartInspectionNumber: Int,
    val boxInspectionNumber: Int,
    val elementInspectionNumber: Int,

    val bridgeCargoListNumber: Int,
    val bridgeProblemNumber: Int,
    val bridgeAuditNumber: Int,
)
