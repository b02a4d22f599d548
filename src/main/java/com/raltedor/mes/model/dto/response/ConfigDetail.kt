/*
 * Groups five configuration sections into one immutable data class; none of them may be null.
 */
package com.raltedor.mes.model.dto.response

data class ConfigDetail(
    val amount: AmountConfig,
    val company: CompanyConfig,
    val project: ProjectConfig,
    val unitSettings: List<UnitSettingConfig>,
    val wmsBase: WmsBaseConfig,
)
