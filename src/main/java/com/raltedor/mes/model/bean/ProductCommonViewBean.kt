package com.raltedor.mes.model.bean

/**
 * 产品基础信息视图Bean
 *
 * 封装产品的基础展示信息。
 *
 * @property projectName 项目名称，产品所属的项目标识，可为空
 * @property contractNo 合同编号，关联的合同标识，可为空
 * @property areaName 区域名称
 * @property monomerName 单体名称，产品所属的具体单体或构件名称
 * @property serialNumber 序列号，产品的标识号
 * @property productName 产品名称
 * @property productInfo 产品详细信息列表，以键值对形式存储的详细属性数据
 */
data class ProductCommonViewBean(
    val projectName: String?,
    val contractNo: String?,
    val areaName: String,
    val monomerName: String,
    val serialNumber: String,
    val productName: String,
    val productInfo: List<BaseKeyValueStringItem>,
)
