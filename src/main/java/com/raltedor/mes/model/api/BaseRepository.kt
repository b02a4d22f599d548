/*
 * Lets repositories turn network results into ResultCustom values instead of throwing. A request
 * runs inside safeApiCall, and the decoded BaseResponse goes to executeResponse, whose
 * successBlock runs only on code 200 and before Success is built. The extension forms let a
 * response call executeResponse on itself, and the BaseResponse<*> overloads serve responses whose
 * data type is not needed.
 */
package com.raltedor.mes.model.api

import com.raltedor.mes.core.ResultCustom
import com.raltedor.mes.model.dto.base.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.io.IOException

/**
 * Base of the repositories: safeApiCall turns a failed request (no connection, an HTTP error, a
 * body that can't be read) into ResultCustom.Error carrying the repository's message, and
 * executeResponse turns the server's envelope into Success (code 200) or Error (the server's
 * message).
 */
open class BaseRepository {

    suspend fun <T> safeApiCall(call: suspend () -> ResultCustom<T>, errorMessage: String): ResultCustom<T> {
        return try {
            call()
        } catch (e: Exception) {
            ResultCustom.Error(IOException(errorMessage, e))
        }
    }

    suspend fun <T : Any> executeResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResultCustom<T> {
        return coroutineScope {
            if (response.code == SUCCESS_CODE) {
                // Runs before Success is returned; an exception thrown here leaves executeResponse
                // and reaches the caller or an enclosing safeApiCall.
                successBlock?.let { it() }
                ResultCustom.Success(response.data)
            } else {
                ResultCustom.Error(IOException(response.message))
            }
        }
    }

    /**
     * For calls whose data the app doesn't read (`BaseResponse<*>`); a success without data
     * yields Success(Unit).
     */
    @JvmName("executeAnyResponse")
    suspend fun executeResponse(
        response: BaseResponse<*>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): ResultCustom<Any> {
        return coroutineScope {
            if (response.code == SUCCESS_CODE) {
                successBlock?.let { it() }
                // A null data field becomes Unit, so a 200 response with no body still yields a
                // non-null Success.
                ResultCustom.Success(response.data ?: Unit)
            } else {
                ResultCustom.Error(IOException(response.message))
            }
        }
    }

    suspend fun <T : Any> BaseResponse<T>.executeResponse(): ResultCustom<T> = executeResponse(this)

    /**
     * The JVM name keeps this extension apart from the generic one, whose signature would
     * otherwise be the same after erasure.
     */
    @JvmName("executeAnyResponse")
    suspend fun BaseResponse<*>.executeResponse(): ResultCustom<Any> = executeResponse(this)

    companion object {
        const val SUCCESS_CODE = 200
    }
}
