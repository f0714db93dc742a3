/*
 * Exposes a stream of auth states as a Boolean stream that emits whether each state is authorized.
 */
package com.daltevo.driver.ui

import com.daltevo.core.data.AuthRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Поток признака авторизации, построенный из потока AuthState.
 */
internal class AuthorizedFlow(
    private val upstream: Flow<AuthRepository.AuthState>,
) : Flow<Boolean> {
    override suspend fun collect(
        collector: FlowCollector<Boolean>,
    ) {
        // Each collect starts its own upstream collection, and values pass through the wrapper in
        // order.
        upstream.collect(AuthorizedMapCollector(collector))
    }
}
