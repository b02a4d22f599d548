/*
 * A suspend lambda that stores its CoroutineScope argument without using it and completes on its
 * first run. Control goes from invoke to create to invokeSuspend, and each call gets a new
 * instance, so no state is shared between runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltedor.mes.model.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class WeightCheckLambda(completion: Continuation<Any?>) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var label: Int = 0
    private var scope: CoroutineScope? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance: WeightCheckLambda =
            WeightCheckLambda(completion as Continuation<Any?>)
        instance.scope = value as CoroutineScope
        return instance as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as WeightCheckLambda).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * The throw below runs only if label is nonzero, and no code here sets it; a failure in result
     * propagates out of getOrThrow.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            return Unit
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
