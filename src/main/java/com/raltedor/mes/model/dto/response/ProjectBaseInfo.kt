/*
 * Holds a project's id, full and short names, and contract number.
 */
package com.raltedor.mes.model.dto.response

data class ProjectBaseInfo(val id:Long,val name:String,val shortName:String,val contractNo:String)
