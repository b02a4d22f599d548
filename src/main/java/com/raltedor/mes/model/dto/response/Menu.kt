/*
 * Holds one menu entry: numeric id, display name, icon and redirect string.
 */
package com.raltedor.mes.model.dto.response

data class Menu (
    val icon: String,
    val id :Int,
    val name :String,
    val redirect: String
)
