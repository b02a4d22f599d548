/*
 * Wraps a list of CompanyResult records; every field is non-nullable.
 */
package com.raltedor.mes.model.dto.response

data class CompanyServers(
    val results: List<CompanyResult>
)
