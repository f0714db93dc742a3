/*
 * Builds a coroutine scope on the IO dispatcher whose uncaught failures are logged as warnings.
 */
package com.daltevo.util.coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

fun createServiceScope() = CoroutineScope(
    Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
        Timber.w(exception, "Unhandled exception")
    }
)
