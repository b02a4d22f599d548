/*
 * Immutable snapshot of settings screen values emitted by SettingViewModel.
 */
package com.raltedor.mes.ui.setting

data class SettingUiModel(
    val serverAddress: String?,
    val version: String?,
    val isAutoUp: Boolean,
    val isAutoLo: Boolean,
    val model: Int?
)
