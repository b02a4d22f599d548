package com.raltedor.mes.model.dto.response

/**
 * Response row for one box board; the quantity fields count units at each stage of dispatch,
 * inbound, outbound, signing and installation, and nothing here checks that they agree.
 */
data class InstallBoxBoard(
  val id:Long,
  val name:String,//物品名称
  val serialNumber:String,//设备编号
  val length:Double,//长
  val width:Double,//宽
  val height:Double,//高
  val netWeight:Double,//净重
  val grossWeight:Double,//毛重
  val drawingNumber:String,//图号
  val acreage:Double,//面积
  val areaId:Long,//区域ID
  val areaName:String,//区域名
  val status: Int,
  val quantity: Int,//数量
  val assignQuantity:Int,//派单
  val inboundQuantity:Int,//入库
  val outboundQuantity:Int,//出库
  val stockQuantity:Int,//库存
  val installationQuantity:Int,//安装
  val receiptQuantity:Int,//签收
  val siteStockQuantity:Int,//现场库存
)
