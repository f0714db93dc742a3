/*
 * View model for the show-on-map screen, injected by Hilt, adding no logic to its base.
 */
package com.daltevo.driver.ui.registration.extra.showonmap

import com.daltevo.core_ui.fragment.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ShowOnMapViewModel @Inject constructor() :
    BaseViewModel<ShowOnMapState>() {

    /**
     * Returns the shared object, so every instance starts in the same state.
     */
    override fun createInitialState(): ShowOnMapState = ShowOnMapState
}
