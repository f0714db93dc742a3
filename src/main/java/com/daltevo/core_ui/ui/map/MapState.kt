/*
 * Map screen state whose permission flag stays null until a value is supplied.
 */
package com.daltevo.core_ui.ui.map

import com.daltevo.util.state.UiState

data class MapState(
    val hasPermission: Boolean? = null,
) : UiState
