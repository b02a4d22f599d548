/*
 * Holds integer codes for building steel, bridge and material product kinds, and turns a code into
 * a display label, a FunctionModelEnum value or a building or bridge membership test. The codes
 * are not contiguous: building uses 0 to 3, 11 and 12, materials use 4 and 5, and bridge uses 100
 * to 103, 111 and 112.
 */
package com.raltedor.mes.model.type

class ProductTypes {
    companion object {
        // 建钢发货清单变量
        const val BUILDING_PART = 0 //零件
        const val BUILDING_STRUCTURE = 1 //构件
        const val BUILDING_ENCLOSURE =2 //围护
        const val BUILDING_AUXILIARY = 3 //辅材
        const val BUILDING_PACKAGE = 11 //包

        const val BUILDING_CARGO =  12 //建钢发货清单
        // 桥梁发货清单变量
        const val BRIDGE_BOX = 100 //节段
        const val BRIDGE_ELEMENT = 101 //构件
        const val BRIDGE_PART = 102 //零件
        const val BRIDGE_AUXILIARY = 103 //辅材
        const val BRIDGE_PACKAGE = 111 //包

        const val BRIDGE_CARGO =  112 //桥梁发货清单

        // 物料发货清单变量
        const val MATERIAL_THIRD_CLASS = 4 //物料
        const val MATERIAL_POOL = 5//物料池

        /**
         * String key whose text equals its own name; it is not one of the type codes.
         */
        const val productType = "productType"

        /**
         * Accepts a nullable code, so null or any unlisted code falls to the else branch and
         * yields "未知". The two package codes, 11 and 111, share the label "包".
         */
        fun getProductTypeName(type: Int?):String{
            return when(type){
                BUILDING_PART-> "零件"

                BUILDING_STRUCTURE -> "构件"

                BUILDING_ENCLOSURE -> "围护"

                BUILDING_AUXILIARY -> "辅材"

                MATERIAL_POOL -> "物料池"

                MATERIAL_THIRD_CLASS -> "物料"

                BUILDING_PACKAGE, BRIDGE_PACKAGE -> "包"

                BUILDING_CARGO -> "建钢发货清单"

                BRIDGE_CARGO -> "桥梁发货清单"

                BRIDGE_ELEMENT -> "单元件"

                BRIDGE_BOX -> "节段"

                BRIDGE_PART -> "零件"

                BRIDGE_AUXILIARY -> "辅材"

                else -> {"未知"}
            }
        }


        /**
         * Returns FunctionModelEnum's value for the code's group, or -1 when no branch matches;
         * for example, 11 gives BUILDING's value and 5 gives MATERIAL's.
         */
        fun getProductModel(type: Int): Int {
            return when (type) {
                BUILDING_PART, BUILDING_STRUCTURE, BUILDING_ENCLOSURE, BUILDING_AUXILIARY, BUILDING_PACKAGE -> FunctionModelEnum.BUILDING.value
                MATERIAL_THIRD_CLASS, MATERIAL_POOL -> FunctionModelEnum.MATERIAL.value
                BRIDGE_BOX, BRIDGE_ELEMENT, BRIDGE_PART, BRIDGE_PACKAGE, BUILDING_CARGO, BRIDGE_CARGO-> FunctionModelEnum.BRIDGE.value
                else -> {
                    -1
                }
            }
        }

        /**
         * 是否属于建钢类型
         */
        fun isBelongBuilding(type:Int):Boolean{
            // Lists the same codes as the building branch of getProductModel, so true here means
            // that call returns BUILDING's value.
            return when(type){
                BUILDING_PART,BUILDING_STRUCTURE,BUILDING_ENCLOSURE,BUILDING_AUXILIARY,BUILDING_PACKAGE->{
                    true
                }
                else->{
                    false
                }
            }

        }

        fun isBelongBridge(type:Int):Boolean{
            // Lists the same codes as the bridge branch of getProductModel, including both cargo
            // list codes.
            return when(type){
                BRIDGE_BOX,BRIDGE_ELEMENT,BRIDGE_PART,BRIDGE_PACKAGE,BUILDING_CARGO,BRIDGE_CARGO->{
                    true
                }
                else->{ false }
            }
        }
    }
}
