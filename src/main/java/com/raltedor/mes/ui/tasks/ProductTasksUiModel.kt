/*
 * Holds one immutable snapshot of the product tasks screen state: loading, error, end and refresh
 * flags, processes, and new structure or enclosure task pages.
 */
package com.raltedor.mes.ui.tasks

import com.raltedor.mes.model.dto.base.BaseListResponse
import com.raltedor.mes.model.dto.response.ProcessItem
import com.raltedor.mes.model.dto.response.TaskItemEnclosure
import com.raltedor.mes.model.dto.response.TaskItemStructure

/**
 * The nullable fields may be null when a snapshot carries no value for that part.
 */
data class ProductTasksUiModel(
    val showLoading: Boolean,
    val process: List<ProcessItem>?,
    val showError: String?,
    val showEnd: Boolean,
    val goRefresh: Boolean,
    val newDataStructure: BaseListResponse<TaskItemStructure>?,
    val newDataEnclosure: BaseListResponse<TaskItemEnclosure>?
)
