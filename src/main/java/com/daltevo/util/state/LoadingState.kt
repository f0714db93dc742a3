package com.daltevo.util.state

/**
 * Full-screen loading: the error of the last failed load and the action that retries it.
 */
data class LoadingState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val action: (() -> Unit)? = null,
)
