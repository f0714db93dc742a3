/*
 * Extension that forwards straight to license(), adding no caching or conversion.
 */
package com.daltevo.core.data

internal suspend fun DriverRepository.deferredLicense() =
    license()
