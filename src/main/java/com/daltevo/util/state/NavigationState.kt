package com.daltevo.util.state

/**
 * Holds the navigation not yet handled, or null.
 */
data class NavigationState(
    val navigation: UiNavigation? = null,
)
