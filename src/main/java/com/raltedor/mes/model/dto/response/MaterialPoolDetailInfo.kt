package com.raltedor.mes.model.dto.response

/**
 * 物料信息V2/具体项目详细信息/详情/详情列表  应答结果实例类
 * @param id id
 * @param serialNumber 序列号
 * @param type 类型 0->项目物料, 1->通用物料
 * @param furnaceLotNumber 炉批号
 * @param firstClassId 一级分类id
 * @param firstClassName 一级分类名称
 * @param basicClass 分类级别
 * @param secondClassId 二级分类id
 * @param secondClassName 二级分类名称
 * @param thirdClassId 三级分类id
 * @param thirdClassName 三级分类名称
 * @param specificationId 规格id
 * @param specification 规格型号
 * @param color 牌号
 * @param brand 品牌
 * @param factoryId 供应商id
 * @param factoryName 供应商名称
 * @param factory 供应商信息
 * @param projectId 项目id, 允许为空，因为当type=1时, 不存在项目id
 * @param warehouseId 库房id
 * @param warehouse 库房名
 * @param unit 单位
 * @param measurementType 计量类型 0->单独计量, 1->理论计量
 * @param unitNetWeight 单位理论净重
 * @param totalWeight 理论总重, 如果为标准物料，则为所有库存记录的净重之和
 *                    如果为非标准物料，则 totalWeight = totalLength * unitNetWeight
 * @param totalLength 定尺物料总长度, 仅限定尺物料, 其它物料忽略此字段, 单位：毫米(mm)
 * @param totalNumber 非标物料总数, 仅限非标物料, 标准物料忽略此字段
 * @param width 宽度, 仅非标物料可用, 单位：毫米(mm)
 * @param thickness 厚度, 仅非标物料可用, 单位：毫米(mm)
 * @param length 长度或直径, 仅非标物料可用, 厚度和直径只能二选一, 直板为厚度, 圆棒为直径, 一般为整数或0.5的倍数, 单位：毫米(mm)
 * @param checkUnit 盘点单位
 * @param averagePrice 平均价格
 * @param isFreeze 是否冻结
 * @param freezeAmount 冻结数量
 * @param project 项目信息
 * @param createTime 创建时间
 * @param updateTime 更新时间
 * **/
data class MaterialPoolDetailInfo(
    val averagePrice: Double,
    val basicClass: Int,
    val brand: String,
    val checkUnit: String,
    val color: String,
    val createTime: Long,
    val factory: MaterialPoolFactoryInfo?,
    val factoryId: Long?,
    val factoryName: String,
    val firstClassId: Long,
    val firstClassName: String,
    val freezeAmount: Double,
    val furnaceLotNumber: String,
    val id: Long,
    val isFreeze: Boolean,
    val length: Double,
    val measurementType: Int,
    val project: MaterialPoolProjectInfo?,
    val projectId: Long?,
    val secondClassId: Long,
    val secondClassName: String,
    val serialNumber: String,
    val specification: String,
    val specificationId: Long,
    val thickness: Double?,
    val thirdClassId: Long,
    val thirdClassName: String,
    val totalLength: Double?,
    val totalNumber: Int?,
    val totalWeight: Double,
    val type: Int,
    val unit: String,
    val unitNetWeight: Double,
    val updateTime: Long,
    val warehouse: String,
    val warehouseId: Long,
    val width: Double
)
