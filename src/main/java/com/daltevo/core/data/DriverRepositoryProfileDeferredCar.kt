/*
 * Extension that forwards straight to car(), adding no caching or conversion.
 */
package com.daltevo.core.data

internal suspend fun DriverRepository.deferredCar() =
    car()
