/*
 * Pairs a production line's id with its name.
 */
package com.raltedor.mes.model.dto.response

data class ProductionLineInFactory(val id:Long,val name:String)
