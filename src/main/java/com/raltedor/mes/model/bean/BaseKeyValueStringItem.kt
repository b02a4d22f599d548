/*
 * Holds a title paired with text content that may be null.
 */
package com.raltedor.mes.model.bean

data class BaseKeyValueStringItem (
        val title: String,
        val content: String?
)
