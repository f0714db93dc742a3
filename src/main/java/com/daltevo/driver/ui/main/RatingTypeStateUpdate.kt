package com.daltevo.driver.ui.main

/**
 * Returns a copy of MainState with ratingType switched to the captured type.
 */
class RatingTypeStateUpdate(private val type: RatingType) : Function1<MainState, MainState> {

    override fun invoke(state: MainState): MainState {
        return state.copy(ratingType = type)
    }

}
