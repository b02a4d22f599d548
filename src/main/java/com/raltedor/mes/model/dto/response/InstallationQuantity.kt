/*
 * Carries two counts: how many were receipted and how many installed.
 */
package com.raltedor.mes.model.dto.response

/**
 * Nothing here checks how the two counts relate.
 */
data class InstallationQuantity(val receiptedQuantity: Int, val installedQuantity: Int)
