package com.raltedor.mes.model.bean

/**
 * 扫描结果数据类
 *
 * 封装扫描操作的结果信息，包含产品和任务的标识信息。
 *
 * @property id 扫描到的产品唯一标识ID
 * @property type 业务类型，用于区分不同的处理流程
 * @property taskId 关联的任务ID
 * @property factoryId 工厂ID，表示产品所属的工厂标识
 */
data class ScanResultBean(
    val id: Long,
    var type: Int,
    var taskId: Long,
    var factoryId: Long,
)
