/*
 * Identifies a project in an outbound list item by id, contract number and names.
 */
package com.raltedor.mes.model.dto.response

data class ProjectInOutboundListItem(
    val contractNo: String,
    val id: Int,
    val name: String,
    val shortName: String
)
