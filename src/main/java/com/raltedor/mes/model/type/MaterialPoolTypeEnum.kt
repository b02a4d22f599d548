/*
 * Names the two material pool kinds by their numeric codes, 1 and 6.
 */
package com.raltedor.mes.model.type

enum class MaterialPoolTypeEnum(val value:Int,val label:String) {
    NORMAL(1,"常规库"),
    PROJECT(6,"项目库")
}
