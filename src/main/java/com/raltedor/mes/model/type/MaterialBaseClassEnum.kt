package com.raltedor.mes.model.type

/**
 * 物料基础数据类别标签
 */
enum class MaterialBaseClassEnum(val value: Int, val label: String) {

    /**
     * 钢板
     */
    STEEL_PLATE(1, "钢板"),

    /**
     * 型材
     */
    SECTION_STEEL(2, "型材"),

    /**
     * 钢卷
     */
    STEEL_COIL(4, "钢卷"),

    /**
     * 围护
     */
    ENCLOSURE(8, "围护"),

    /**
     * 辅材
     */
    AUXILIARY(16, "辅材"),

    /**
     * 气体
     */
    GAS(32, "气体")

}
