package com.raltedor.mes.model.dto.response

/**
 * Response row for one enclosure board; unlike the box board, length is an Int and there is no
 * area or stock count.
 */
data class InstallEnclosureBoard(
  val assignQuantity:Int,//派单
  val color:String,
  val drawingNumber:String,//图号
  val effectiveWidth:Double,//有效宽度
  val id:Long,
  val inboundQuantity:Int,//入库
  val installationQuantity:Int,//安装
  val receiptQuantity:Int,//签收
  val length:Int,//长
  val name:String,//物品名称
  val outboundQuantity:Int,//出库
  val plateType:String,
  val quantity: Int,//数量
  val serialNumber:String,//设备编号
  val status: Int,
  val thickness:Double//厚度
)
