/*
 * Lists the chart screens as enum entries, each pairing a permission key with a display label, a
 * sort group, icon and color resources, and a module value from FunctionModelEnum. Entries come in
 * two sets of eight, one tagged BUILDING (1) and one BRIDGE (2). Several labels repeat across the
 * sets, so only the permission string or the entry name tells a building chart from its bridge
 * twin. Every entry uses R.color.colorPrimary.
 */
package com.raltedor.mes.model.type

import com.raltedor.mes.R

/**
 * sort takes only 1, 2 or 3, and both module sets use these values in the same pattern; model is
 * always exactly 1 or 2, never a sum of module values.
 */
enum class DataChartTypeTags(val permission: String,
                             val label: String,
                             val sort: Int,
                             val icon: Int,
                             val colorId: Int,
                             val model: Int) {

    //建钢模块
    YIELD_SUMMARY(
        "chartsYieldSummary",
        "产量汇总",
        1,
        R.mipmap.icon_dc_manufacture_summary,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Shares sort 1 with YIELD_SUMMARY, so sorting by sort alone leaves their relative order to
     * the sort's tie handling.
     */
    MANUFACTURE_PK(
        "chartsYieldPk",
        "产量PK",
        1,
        R.mipmap.icon_dc_pk,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Boards start sort group 2; the three building board entries differ only in permission, label
     * and icon.
     */
    ENCLOSURE_BOARD(
        "chartsEnclosureBoard",
        "围护看板",
        2,
        R.mipmap.icon_dc_enclosure_board,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    STRUCTURE_BOARD(
        "chartsStructureBoard",
        "构件看板",
        2,
        R.mipmap.icon_dc_structure_board,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    COMPONENT_BOARD(
        "chartsComponentBoard",
        "零件看板",
        2,
        R.mipmap.icon_dc_components_board,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Sort group 3 begins here and runs to INSTALL_BOARD, the last BUILDING entry.
     */
    WAREHOUSE(
        "chartsWareHouse",
        "出入库汇总",
        3,
        R.mipmap.icon_dc_outbound,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    RECEIPT(
        "chartsReceipt",
        "收货看板",
        3,
        R.mipmap.icon_dc_receipt,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),
    INSTALL_BOARD(
        "chartsInstallBoard",
        "安装看板",
        3,
        R.mipmap.icon_dc_install,
        R.color.colorPrimary,
        FunctionModelEnum.BUILDING.value,
    ),

    //桥梁模块
    BRIDGE_YIELD_SUMMARY(
        "bridgeChartsYieldSummary",
        "产量汇总",
        1,
        R.mipmap.icon_dc_manufacture_summary,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Same label, sort, icon and color as MANUFACTURE_PK; only permission and model separate them.
     */
    BRIDGE_MANUFACTURE_PK(
        "bridgeChartsYieldPk",
        "产量PK",
        1,
        R.mipmap.icon_dc_pk,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_BOX_BOARD(
        "bridgeChartsBoxBoard",
        "节段看板",
        2,
        R.mipmap.icon_dc_structure_board,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Reuses the structure-board icon of BRIDGE_BOX_BOARD, so these two bridge boards differ only
     * in label and permission.
     */
    BRIDGE_ELEMENT_BOARD(
        "bridgeElementBoard",
        "单元件看板",
        2,
        R.mipmap.icon_dc_structure_board,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_PART_BOARD(
        "bridgeMachinePartBoard",
        "零件看板",
        2,
        R.mipmap.icon_dc_components_board,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_WAREHOUSE(
        "bridgeChartsWareHouse",
        "出入库汇总",
        3,
        R.mipmap.icon_dc_outbound,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_RECEIPT(
        "bridgeChartsReceipt",
        "收货看板",
        3,
        R.mipmap.icon_dc_receipt,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_INSTALL_BOARD(
        "bridgeChartsInstallBoard",
        "安装看板",
        3,
        R.mipmap.icon_dc_install,
        R.color.colorPrimary,
        FunctionModelEnum.BRIDGE.value,
    ),

}
