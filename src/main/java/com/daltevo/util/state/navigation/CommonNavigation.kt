/*
 * Declares navigation events shared across screens; Back carries no directions and is handled
 * separately.
 */
package com.daltevo.util.state.navigation

import androidx.navigation.NavDirections
import com.daltevo.util.state.UiNavigation

sealed interface CommonNavigation : UiNavigation {
    data object Back : CommonNavigation {

        override val singleTop: Boolean
            get() = false

        override val navDirections: NavDirections?
            get() = null
    }
}
