/*
 * Adapts a Boolean collector so it can accept auth states, passing on only the isAuthorized flag
 * of each.
 */
package com.daltevo.driver.ui

import com.daltevo.core.data.AuthRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector: преобразует AuthRepository.AuthState → Boolean (авторизован ли пользователь).
 */
internal class AuthorizedMapCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<AuthRepository.AuthState> {
    /**
     * Forwards one value per state, repeats included; equal consecutive flags are not filtered
     * out.
     */
    override suspend fun emit(value: AuthRepository.AuthState) {
        // Авторизован → true
        collector.emit(value.isAuthorized)
    }
}
