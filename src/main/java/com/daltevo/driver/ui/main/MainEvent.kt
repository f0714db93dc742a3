/*
 * Closed set of main-screen UI events; two data classes carry a payload and the other three are
 * singletons.
 */
package com.daltevo.driver.ui.main

import com.daltevo.util.state.UiEvent

/**
 * Sealed, so an exhaustive when over MainEvent must handle every case declared here.
 */
sealed interface MainEvent : UiEvent {

    data class CannotArrive(val title: String,val description: String?) : MainEvent

    data object StartService : MainEvent

    data object StopService : MainEvent

    data class ConfirmReceivedPayment(val amount: Double) : MainEvent

    data object SureCancelOrder : MainEvent

}
