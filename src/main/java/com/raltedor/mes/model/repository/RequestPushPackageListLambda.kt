/*
 * A suspend lambda with arity 2 that takes a CoroutineScope and a completion, written against
 * SuspendLambda. Its body does no work beyond returning: a call yields Unit at once, or it throws
 * the exception carried by the incoming result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltedor.mes.model.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RequestPushPackageListLambda(completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0
    private var scope: CoroutineScope? = null

    /**
     * Each invocation gets its own state object that keeps only the completion and the scope; the
     * cast throws ClassCastException if value is not a CoroutineScope.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance: RequestPushPackageListLambda =
            RequestPushPackageListLambda(completion as Continuation<Any?>)
        instance.scope = value as CoroutineScope
        return instance as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as RequestPushPackageListLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
