/*
 * Wraps an operation's outcome as one of three states: success with data, an error with its
 * exception, or loading with optional data.
 */
package com.sp.shuftipro_sdk.models

sealed interface ShuftiResult<out T>{
    data class Success<out T>(val data: T) : ShuftiResult<T>
    data class Error(val exception: Exception, ) : ShuftiResult<Nothing>
    data class Loading<out T>(val data: T? = null) : ShuftiResult<T>
}
