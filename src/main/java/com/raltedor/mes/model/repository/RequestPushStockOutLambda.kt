/*
 * A coroutine body expressed as a SuspendLambda subclass of arity 2 that also implements
 * Function2. It never suspends: invoke starts it, and the result comes back synchronously as Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltedor.mes.model.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RequestPushStockOutLambda(completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0
    private var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance: RequestPushStockOutLambda =
            RequestPushStockOutLambda(completion as Continuation<Any?>)
        instance.scope = value as CoroutineScope
        return instance as Continuation<Unit>
    }

    /**
     * The first resume of a fresh coroutine is passed Result.success(Unit). What comes back is
     * Unit or a thrown exception, never a suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as RequestPushStockOutLambda).invokeSuspend(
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
