/*
 * Tests whether bit i of num is set; i=3 checks 8.
 */
package com.raltedor.mes.utils

object BitUtil {
    fun is1InI(num: Int, i: Int): Boolean {
        return (num and (1 shl i)) != 0
    }
}
