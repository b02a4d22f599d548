/*
 * Carries one target task with its factory, production line, quantity and produced quantity, all
 * read-only.
 */
package com.raltedor.mes.model.dto.response

data class AbnormalProductTargetTask(
    val factoryId: Long,
    val factoryName: String,
    val id: Long,
    val producedQuantity: Int,
    val productionLineId: Long,
    val productionLineName: String,
    val quantity: Int
)
