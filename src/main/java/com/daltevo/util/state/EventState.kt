package com.daltevo.util.state

/**
 * Holds the event not yet handled, or null.
 */
data class EventState(
    val event: UiEvent? = null,
)
