package com.raltedor.mes.model.type

/**
 * 功能模型标签
 */
enum class FunctionModelEnum(val value: Int, val label: String) {

    /**
     * 建筑钢结构
     */
    BUILDING(1, "建钢"),

    /**
     * 桥梁
     */
    BRIDGE(2, "桥梁"),

    /**
     * 物料
     */
    MATERIAL(4, "物料")

}
