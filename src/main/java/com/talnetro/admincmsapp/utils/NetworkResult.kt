/*
 * Represents a network call's outcome: success with optional data or only a message, failure, or
 * loading.
 */
package com.talnetro.admincmsapp.utils

sealed class NetworkResult<out T> {
    data class Success<T>(val data: T?) : NetworkResult<T>()
    data class SuccessMessage<T>(val message: String) : NetworkResult<T>()
    data class Failure<T>(val message: String) : NetworkResult<T>()
    data class Loading(val isLoading: Boolean) : NetworkResult<Nothing>()
}
