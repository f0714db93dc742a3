package com.daltevo.util.state

import androidx.navigation.NavDirections

/**
 * Interface que representa los posibles resultados de navegación.
 */
interface UiNavigation {
    /**
     * May be null, so an implementation can carry no destination.
     */
    val navDirections: NavDirections?
    val singleTop: Boolean
}
