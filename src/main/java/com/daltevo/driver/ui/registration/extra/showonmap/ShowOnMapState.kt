/*
 * Single stateless UI state for the show-on-map screen.
 */
package com.daltevo.driver.ui.registration.extra.showonmap

import com.daltevo.util.state.UiState

data object ShowOnMapState : UiState
