package com.daltevo.driver.ui.main

/**
 * Reducer passed to state updates; only showRating differs from the input state.
 */
class RatingViewState(private val visible: Boolean) : (MainState) -> MainState {
    override fun invoke(state: MainState): MainState {
        return state.copy(showRating = visible)
    }
}
