/*
 * Implements a two-argument suspend lambda directly on the coroutine runtime's SuspendLambda base,
 * so the visibility warnings are suppressed. invoke builds a fresh instance bound to the given
 * CoroutineScope and runs invokeSuspend once, which finishes immediately with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltedor.mes.model.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RequestPackageInfoLambda(completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0
    private var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance: RequestPackageInfoLambda =
            RequestPackageInfoLambda(completion as Continuation<Any?>)
        instance.scope = value as CoroutineScope
        return instance as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as RequestPackageInfoLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // label starts at 0 and nothing advances it, so every run returns here; a failed Result is
        // rethrown by getOrThrow rather than swallowed.
        if (label == 0) {
            result.getOrThrow()
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
