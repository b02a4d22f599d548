/*
 * Represents an outcome as either a Success with non-null data or an Error with an Exception.
 */
package com.raltedor.mes.core

sealed class ResultCustom<out T> {
    data class Success<T:Any>(val data: T) : ResultCustom<T>()
    /**
     * Typed Nothing so that, through covariant out T, an Error fits any ResultCustom<T>.
     */
    data class Error(val exception: Exception) : ResultCustom<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
