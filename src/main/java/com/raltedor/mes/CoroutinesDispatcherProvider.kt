/*
 * Bundles the main, computation and I/O coroutine dispatchers, defaulting to the standard ones, so
 * callers can pass in others instead.
 */
package com.raltedor.mes

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatcherProvider(val main: CoroutineDispatcher = Dispatchers.Main, val computation: CoroutineDispatcher = Dispatchers.Default, val io: CoroutineDispatcher = Dispatchers.IO)
