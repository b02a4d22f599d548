/*
 * Lists storage review statuses with their numeric codes 1, 2 and 4 and display labels.
 */
package com.raltedor.mes.model.type

enum class MaterialStorageStatusEnum(val value:Int,val label:String) {

    UNREVIEWED(1,"未审核"),
    REVIEWED(2,"已审核"),
    RETURNED(4,"退回"),

}
