package com.daltevo.driver.ui.main

/**
 * Returns a copy of MainState with ratingSenderDone set to the captured flag.
 */
class RatingSenderStateUpdate(private val done: Boolean) : Function1<MainState, MainState> {

    override fun invoke(state: MainState): MainState {
        return state.copy(ratingSenderDone = done)
    }

}
