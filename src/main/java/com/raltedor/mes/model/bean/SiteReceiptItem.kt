package com.raltedor.mes.model.bean

/**
 * 现场签收项数据类
 *
 * 用于表示现场签收清单中的单个项目，支持数量管理和选中状态操作。
 * 已签收数量可动态修改。
 *
 * @property number 序号，在签收清单中的位置编号
 * @property name 货物名称
 * @property productId 产品唯一标识ID
 * @property productType 产品类型标识，用于区分不同类型的产品
 * @property serialNumber 序列号
 * @property quantityInList 清单中的数量，原始需要签收的数量
 * @property quantityReceipted 已签收的数量，可动态修改
 */
data class SiteReceiptItem(
    val number: Int,
    val name: String,
    val productId: Long,
    val productType: Int,
    val serialNumber: String,
    val quantityInList: Int,
    var quantityReceipted: Int,
) {
    /**
     * 设置签收数量
     *
     * 直接设置已签收的数量，用于手动调整签收数量。
     *
     * @param quantity 要设置的签收数量
     */
    fun setQuantity(quantity: Int) {
        // No range check here, so the value may go below zero or above quantityInList.
        quantityReceipted = quantity
    }

    /**
     * 设置选中状态
     *
     * 根据选中状态自动设置签收数量：选中时设为清单数量，未选中时设为0。
     *
     * @param check 是否选中，true表示全部签收，false表示不签收
     */
    fun setCheck(check: Boolean) {
        // Checking receipts the full listed quantity and unchecking resets to zero, so any partial
        // amount entered earlier is overwritten. For example, with quantityInList 5, receipted 3
        // becomes 5 on check and 0 on uncheck.
        quantityReceipted = if (check) quantityInList else 0
    }
}
