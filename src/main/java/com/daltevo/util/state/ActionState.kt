package com.daltevo.util.state

/**
 * Progress of an action started on a screen that is already shown.
 */
data class ActionState(
    val loading: Boolean = false,
)
