package com.daltevo.core.data

/**
 * Only forwards to dalteVoId(); adds no caching or conversion of its own.
 */
internal suspend fun DriverRepository.deferredDalteVoId() =
    dalteVoId()
