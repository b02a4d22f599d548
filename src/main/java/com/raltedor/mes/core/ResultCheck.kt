package com.raltedor.mes.core

object ResultCheck {
    fun <T> checkResult(
        resultCustom: ResultCustom<T>,
        success: (T) -> Unit,
        error: (String?) -> Unit
    ) {
        // The when is exhaustive because ResultCustom is sealed, so exactly one callback runs.
        when (resultCustom) {
            is ResultCustom.Success -> success(resultCustom.data)
            is ResultCustom.Error -> {
                error(resultCustom.exception.message)
            }
        }
    }

    /** Called as ResultCheck(result, doSuccess = ..., doError = ...): the error callback gets the exception. */
    operator fun <T> invoke(resultCustom: ResultCustom<T>, doSuccess: (T) -> Unit, doError: (Exception) -> Unit) =
        if (resultCustom is ResultCustom.Error) doError(resultCustom.exception) else checkResult(resultCustom, doSuccess) {}

    fun <T> check(resultCustom: ResultCustom<T>, success: (T) -> Unit, error: (String?) -> Unit) =
        checkResult(resultCustom, success, error)

    /** Runs success(true) and returns true for a Success; returns false for an Error, which the caller handles. */
    fun checkPostResult(resultCustom: ResultCustom<*>, success: (Boolean) -> Unit) =
        (resultCustom is ResultCustom.Success).also { if (it) success(true) }
}
