/*
 * Maps an integer product type to its display name through ProductTypes for a table column.
 */
package com.raltedor.mes.ui.install

import com.bin.david.form.data.format.IFormat
import com.raltedor.mes.model.type.ProductTypes

object TypeFormat : IFormat<Int> {
    override fun format(t: Int?): String {
        return ProductTypes.getProductTypeName(t)
    }
}
