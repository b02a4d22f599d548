package com.raltedor.mes.model.dto.response

/**
 * Installation progress of a bridge monomer; box is null when the monomer has no boxes.
 */
data class BridgeInstallSummary(
    val box: BoxInstallSummary?
)
