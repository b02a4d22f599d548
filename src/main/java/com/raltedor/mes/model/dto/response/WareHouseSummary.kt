/*
 * Pairs two optional summaries, and either one, or both, may be null.
 */
package com.raltedor.mes.model.dto.response

data class WareHouseSummary(
    val artifact: ArtifactWareHouseSummary?,
    val enclosure: EnclosureWareHouseSummary?
)
