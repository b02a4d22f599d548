package com.raltedor.mes.model.dto.request

//库存创建或更新时的气瓶明细
data class DetailGasStorageList(
    val basicClass: Int, //一级分类
    val purchasePrice: Double?, //单价
    val remark: String, //备注
    val thirdClassId: Long,
    val type: Int, //属于物资还是气体
    val unit: String, //单位
    val volume: Double, //气瓶容积
    val unitNet: Double //净重系数
)
