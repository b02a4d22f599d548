/*
 * Describes one data center entry: chart tag, name, icon, background color, sort order and model.
 */
package com.raltedor.mes.model.bean

import com.raltedor.mes.model.type.DataChartTypeTags

data class DataCenterItemBean(
        var tag: DataChartTypeTags,
        var functionName: String,
        var iconSourceId: Int,
        var iconBackgroundColor: Int,
        var sort: Int,
        var model: Int )
