/*
 * Immutable pairing of a Long date value with its format string.
 */
package com.raltedor.mes.model.bean

data class DateSelector(val date: Long, val dateFormat: String)
