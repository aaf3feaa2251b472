/*
 * Represents the outcome of an API call as a success value, an error with optional code, message
 * and cause, or a network failure. unwrap returns the value or throws the matching exception, and
 * unwrapEnvelope also takes the data out of an Envelope.
 */
package app.syterio.jogu.core.data.model.common

import app.syterio.jogu.core.data.model.error.GenericErrorException
import app.syterio.jogu.core.data.model.error.NetworkConnectionException
import app.syterio.jogu.core.data.model.response.Envelope

sealed class ApiResult<out T> {
    data class Success<T>(val value: T) : ApiResult<T>()
    data class GenericError(
            val code: Int? = null,
            val message: String? = null,
            val cause: Throwable? = null
    ) : ApiResult<Nothing>() {
        fun throwException(): Nothing =
            throw GenericErrorException(this)
    }

    object NetworkError : ApiResult<Nothing>() {
        fun throwException(): Nothing =
            throw NetworkConnectionException()
    }

    fun isSuccess(): Boolean =
        this is Success

    fun isError(): Boolean =
        this is GenericError || this is NetworkError

    /**
     * Only a GenericError with code 404 gives true, so a null code or a NetworkError gives false.
     */
    fun isNotFoundError(): Boolean {
        return when(this) {
            is GenericError -> this.code == 404
            else -> false
        }
    }

    fun unwrap(): T {
        return when (this) {
            is Success -> this.value
            is GenericError -> this.throwException()
            is NetworkError -> this.throwException()
        }
    }
}

fun <VALUE> ApiResult<Envelope<VALUE>>.unwrapEnvelope(): VALUE =
    unwrap().data
