/*
 * Holds one process's id, name and integer sequence as read-only values.
 */
package com.raltedor.mes.model.dto.response

data class AbnormalProductProcess(
    val id: Long,
    val name: String,
    val sequence: Int
)
