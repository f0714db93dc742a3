/*
 * Returns a copy of MainState with only comment replaced by the captured text.
 */
package com.daltevo.driver.ui.main

class CommentStateUpdate(private val comment: String) : Function1<MainState, MainState> {

    override fun invoke(state: MainState): MainState {
        return state.copy(comment = comment)
    }

}
