/*
 * Records one trace event: its type code, time, quantity and creator's name.
 */
package com.raltedor.mes.model.dto.response

data class ProductionTrace(
    val type: Int,//1=生产，2=入库，3=出库
    val createTime: Long,
    val quantity: Int,//加工数量
    val userName: String,//创建人
)
