/*
 * Pairs an artifact and an enclosure install summary, either possibly absent.
 */
package com.raltedor.mes.model.dto.response

/**
 * Both fields are nullable, so readers must null-check each.
 */
data class InstallSummary(
    val artifact: ArtifactInstallSummary?,
    val enclosure: EnclosureInstallSummary?
)
