/*
 * Identifies a monomer by numeric id and name, both required and non-null.
 */
package com.raltedor.mes.model.dto.response

data class MonomerBaseInfo(
    val id:Long,
    val name:String)
