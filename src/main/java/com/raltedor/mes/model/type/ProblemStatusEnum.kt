/*
 * Maps each problem rectification state to its integer status code.
 */
package com.raltedor.mes.model.type

/**
 * 问题状态
 * @param status
 */
enum class ProblemStatusEnum(val status:Int) {
    NEED_RECTIFICATION(0),
    NEW_RECTIFICATION(1),
    RECTIFICATION_REFUSED(2),
    PROBLEM_CLOSED(3)
}
