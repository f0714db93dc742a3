package com.daltevo.driver.ui.main

/**
 * Returns a copy of MainState with rating replaced, without any range check.
 */
class RatingStateUpdate(private val rating: Int) : Function1<MainState, MainState> {

    override fun invoke(state: MainState): MainState {
        return state.copy(rating = rating)
    }

}
