package com.raltedor.mes.model.type

/**
 * 字典数据类型默认参数
 * @property type String 字典值
 */
enum class DicTypes(val type: String) {
    /**
     * The type string is the dictionary key sent for lookup, so renaming the constant is harmless
     * but changing the string changes which data is fetched.
     */
    DIC_PROBLEM_TYPE("quality_trouble_type")
}
