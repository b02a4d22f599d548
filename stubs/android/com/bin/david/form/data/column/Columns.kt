// Stand-in for the SmartTable library (com.bin.david.form), written from the app's calls.
package com.bin.david.form.data.column

/**
 * Kotlin callers also write `Column("name", "field")` with no type argument and nothing to infer
 * it from; this factory, imported with the class, takes that form (other forms go to the class).
 */
fun Column(columnName: String, fieldName: String): Column<Any?> = Column<Any?>(columnName, fieldName)
