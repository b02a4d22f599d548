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
}
