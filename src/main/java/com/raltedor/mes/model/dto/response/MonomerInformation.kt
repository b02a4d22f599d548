/*
 * Holds a monomer's project and file ids, sort order, enclosure area, structure weight and Long
 * timestamps.
 */
package com.raltedor.mes.model.dto.response

data class MonomerInformation(
    val createTime:Long,
    val enclosureArea:Int,
    val fileId:Long,
    val id:Long,
    val name:String,
    val projectId:Long,
    val remark:String,
    val sort:Int,
    val structureWeight:Double,
    val updateTime:Long
)
