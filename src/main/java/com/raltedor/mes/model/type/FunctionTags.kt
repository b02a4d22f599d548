/*
 * Declares the function entries, each tying a permission key to a label, a sort weight, icon and
 * color resources, and a module value from FunctionModelEnum. For building and bridge entries the
 * tens digit of sort follows the work group (10 yard and site, 20 view, 30 outbound checks, 40
 * inspection, 50 manufacture), and the units digit marks the module: 0 BUILDING, 1 BRIDGE, 2
 * MATERIAL and BIM_MODEL. Module values 1, 2 and 4 are single bits; BIM_MODEL stores 1 + 2 = 3,
 * which a bitwise test finds under both BUILDING and BRIDGE (3 and 1 = 1, 3 and 2 = 2) but an
 * equality test finds under neither.
 */
package com.raltedor.mes.model.type

import com.raltedor.mes.R

/**
 * 功能权限标签
 */
enum class FunctionTags(val permission: String,
                        val label: String,
                        val sort: Int,
                        val icon: Int,
                        val colorId: Int,
                        val model: Int) {

    //建筑钢结构制造模块
    STRUCTURE_MANUFACTURE(
        "artifactManufacture",
        "构件制造",
        50,
        R.mipmap.icon_function_structure,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Shares sort 50 with STRUCTURE_MANUFACTURE and COMPONENTS_MANUFACTURE, so sort alone does not
     * order these three.
     */
    ENCLOSURE_MANUFACTURE(
        "enclosureManufacture",
        "围护制造",
        50,
        R.mipmap.icon_function_enclosure,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Uses the same icon as COMPONENTS_EXAMINE and the two bridge part entries, so icon and color
     * alone do not identify an entry.
     */
    COMPONENTS_MANUFACTURE(
        "artifactPartManufacture",
        "零件制造",
        50,
        R.mipmap.icon_function_companents,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),

    //建筑钢结构检验模块
    STRUCTURE_EXAMINE(
        "artifactExamine",
        "构件检验",
        40,
        R.mipmap.icon_function_structure,
        R.color.color_function_examine,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Examine entries pair sort 40 with color_function_examine, while keeping the icon of their
     * manufacture counterpart.
     */
    ENCLOSURE_EXAMINE(
        "enclosureExamine",
        "围护检验",
        40,
        R.mipmap.icon_function_enclosure,
        R.color.color_function_examine,
        FunctionModelEnum.BUILDING.value,
    ),
    COMPONENTS_EXAMINE(
        "artifactPartExamine",
        "零件检验",
        40,
        R.mipmap.icon_function_companents,
        R.color.color_function_examine,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Sort 40 and the examine color place it in the inspection group; its label repeats in
     * BRIDGE_PROBLEM_REPORT, so the permission problemReport is what distinguishes it.
     */
    BUILDING_PROBLEM_REPORT(
        "problemReport",
        "问题报告",
        40,
        R.mipmap.icon_function_problem_report,
        R.color.color_function_examine,
        FunctionModelEnum.BUILDING.value,
    ),

    //建筑钢结构堆场模块
    BUILDING_PACK(
        "pack",
        "打包",
        10,
        R.mipmap.icon_function_package,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Sort 10 puts loading with packing at the front of an ascending order, ahead of the outbound
     * checks at 30.
     */
    STOCK_LOADING(
        "stockLoading",
        "装车",
        10,
        R.mipmap.icon_function_cargo_load,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Outbound checks take sort 30, between the view group (20) and inspection (40).
     */
    STOCK_OUT(
        "stockOut",
        "过磅复核",
        30,
        R.mipmap.icon_function_out_stock,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    STOCK_OUT_REVIEW(
        "stockOutReview",
        "出库复核",
        30,
        R.mipmap.icon_function_out_stock_review,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),

    //建筑钢结构工地
    SITE_RECEIPT(
        "siteReceipt",
        "收货",
        10,
        R.mipmap.icon_function_receipt,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Site entries reuse sort 10 from the yard group, so yard and site entries tie when sorted.
     */
    SITE_INSTALL(
        "siteInstall",
        "工地安装",
        10,
        R.mipmap.icon_function_install,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Has no bridge counterpart and reuses the enclosure icon also used by ENCLOSURE_MANUFACTURE,
     * ENCLOSURE_EXAMINE and BIM_MODEL.
     */
    SITE_ENCLOSURE(
        "siteEnclosure",
        "压板",
        10,
        R.mipmap.icon_function_enclosure,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),

    /// 建筑钢结构查看模块
    STRUCTURE_TREE(
        "artifactTree",
        "构件树",
        20,
        R.mipmap.icon_function_structure_tree,
        R.color.color_function_view,
        FunctionModelEnum.BUILDING.value,
    ),
    PRODUCT_TRACEABILITY(
        "productTraceability",
        "产品溯源",
        20,
        R.mipmap.icon_function_history,
        R.color.color_function_view,
        FunctionModelEnum.BUILDING.value,
    ),
    /**
     * Sits in the view group by sort 20 but uses color_function_action, so color and sort group do
     * not always agree.
     */
    PRODUCT_DEPLOY(
        "productDeploy",
        "特殊扫码",
        20,
        R.mipmap.icon_function_product_deploy,
        R.color.color_function_action,
        FunctionModelEnum.BUILDING.value,
    ),

    /// /////////////////////////////////桥梁板块////////////////////////////////

    //桥梁制造
    BRIDGE_BOX_MANUFACTURE(
        "bridgeBoxManufacture",
        "节段制造",
        51,
        R.mipmap.icon_function_structure,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Bridge entries take each building group's sort plus one, here 50 + 1 = 51, so an ascending
     * sort places each bridge group just after the matching building group.
     */
    BRIDGE_ELEMENT_MANUFACTURE(
        "bridgeElementManufacture",
        "单元件制造",
        51,
        R.mipmap.icon_function_structure,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Its label carries a bridge prefix, whereas BRIDGE_PACK through BRIDGE_SITE_INSTALL reuse the
     * building labels unchanged.
     */
    BRIDGE_PART_MANUFACTURE(
        "bridgeMachinePartManufacture",
        "桥梁零件制造",
        51,
        R.mipmap.icon_function_companents,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),

    //桥梁检验
    BRIDGE_BOX_EXAMINE(
        "bridgeBoxExamine",
        "节段检验",
        41,
        R.mipmap.icon_function_structure,
        R.color.color_function_examine,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_ELEMENT_EXAMINE(
        "bridgeElementExamine",
        "单元件检验",
        41,
        R.mipmap.icon_function_structure,
        R.color.color_function_examine,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_PART_EXAMINE(
        "bridgeMachinePartExamine",
        "桥梁零件检验",
        41,
        R.mipmap.icon_function_companents,
        R.color.color_function_examine,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Sort 41 ties it with the three bridge inspections; the permission bridgeProblemReport
     * separates it from BUILDING_PROBLEM_REPORT, whose label is the same.
     */
    BRIDGE_PROBLEM_REPORT(
        "bridgeProblemReport",
        "问题报告",
        41,
        R.mipmap.icon_function_problem_report,
        R.color.color_function_examine,
        FunctionModelEnum.BRIDGE.value,
    ),

    //桥梁堆场
    BRIDGE_PACK(
        "bridgePack",
        "打包",
        11,
        R.mipmap.icon_function_package,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Bridge yard entries take 11, so they sort after the building yard and site entries at 10 and
     * before the MATERIAL entries at 12.
     */
    BRIDGE_STOCK_LOADING(
        "bridgeStockLoading",
        "装车",
        11,
        R.mipmap.icon_function_cargo_load,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Same label, icon and color as STOCK_OUT, with sort 31 and the BRIDGE module.
     */
    BRIDGE_STOCK_OUT(
        "bridgeStockOut",
        "过磅复核",
        31,
        R.mipmap.icon_function_out_stock,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_STOCK_OUT_REVIEW(
        "bridgeStockOutReview",
        "出库复核",
        31,
        R.mipmap.icon_function_out_stock_review,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),

    //桥梁工地
    BRIDGE_SITE_RECEIPT(
        "bridgeSiteReceipt",
        "收货",
        11,
        R.mipmap.icon_function_receipt,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Bridge site entries share 11 with the bridge yard entries, repeating the building pattern;
     * no bridge counterpart of SITE_ENCLOSURE exists.
     */
    BRIDGE_SITE_INSTALL(
        "bridgeSiteInstall",
        "工地安装",
        11,
        R.mipmap.icon_function_install,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),

    //桥梁查看模块
    BRIDGE_BOX_TREE(
        "bridgeBoxTree",
        "节段树",
        21,
        R.mipmap.icon_function_structure_tree,
        R.color.color_function_view,
        FunctionModelEnum.BRIDGE.value,
    ),
    BRIDGE_PRODUCT_TRACEABILITY(
        "bridgeProductTraceability",
        "产品溯源",
        21,
        R.mipmap.icon_function_history,
        R.color.color_function_view,
        FunctionModelEnum.BRIDGE.value,
    ),
    /**
     * Like PRODUCT_DEPLOY, pairs a view-group sort (21) with the action color.
     */
    BRIDGE_PRODUCT_DEPLOY(
        "bridgeProductDeploy",
        "特殊扫码",
        21,
        R.mipmap.icon_function_product_deploy,
        R.color.color_function_action,
        FunctionModelEnum.BRIDGE.value,
    ),

    /// /////////////////////////////////物料板块////////////////////////////////
    MATERIAL_OUT_STOCK(
        "materialOutBound",
        "物料出库",
        12,
        R.mipmap.icon_function_cargo_load,
        R.color.color_function_action,
        FunctionModelEnum.MATERIAL.value,
    ),
    /**
     * Both MATERIAL entries take sort 12 and module 4; because 4 shares no bit with 1 or 2, a
     * bitwise module test never matches them with building or bridge values, while BIM_MODEL below
     * stores 3.
     */
    MATERIAL_GAS_STORAGE(
        "materialGasStorage",
        "气体入库",
        12,
        R.mipmap.icon_function_gas,
        R.color.color_function_action,
        FunctionModelEnum.MATERIAL.value,
    ),

    //BIM模型，建钢与桥梁共用
    BIM_MODEL(
        "bimModel",
        "BIM模型",
        22,
        R.mipmap.icon_function_enclosure,
        R.color.color_function_view,
        FunctionModelEnum.BUILDING.value + FunctionModelEnum.BRIDGE.value,
    )
}
