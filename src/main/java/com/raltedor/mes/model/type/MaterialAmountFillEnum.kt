package com.raltedor.mes.model.type

/**
 * 物料信息中，数量的填写方式标签定义
 */
enum class MaterialAmountFillEnum(val value: Int, val label: String) {

    /**
     * 入库审核时
     */
    EXAMINE(1, "入库审核时填写"),

    /**
     * 提交入库时
     */
    SUBMIT(2, "提交入库时填写")

}
