/*
 * Immutable snapshot of the main screen's UI state; its defaults mean no avatar, no rating shown,
 * an empty comment, a zero rating and a disconnected socket.
 */
package com.daltevo.driver.ui.main

import com.daltevo.core_api.socket.SocketState
import com.daltevo.util.state.UiState

data class MainState(
    val avatarUrl: String? = null,
    val receivingOrders: Boolean = false,
    val showRating: Boolean = false,
    val comment: String = "",
    val rating: Int = 0,
    val ratingType: RatingType? = null,
    val ratingSenderDone: Boolean = false,
    val socketState: SocketState = SocketState.DISCONNECTED
) : UiState
