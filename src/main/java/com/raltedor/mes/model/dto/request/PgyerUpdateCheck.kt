/*
 * Carries two non-null string keys, `_api_key` and `appKey`, as one immutable value.
 */
package com.raltedor.mes.model.dto.request

data class PgyerUpdateCheck(
    val _api_key: String,
    val appKey: String
)
