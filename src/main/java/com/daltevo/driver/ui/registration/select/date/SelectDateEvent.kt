/*
 * Events the select-date view model sends to its fragment.
 */
package com.daltevo.driver.ui.registration.select.date

import com.daltevo.util.state.UiEvent

sealed interface SelectDateEvent : UiEvent {

    /**
     * A null value means no preset date, so the fragment picks a default.
     */
    data class Init(
        val type: SelectDateType,
        val value: Long? = null
    ) : SelectDateEvent

    data class Result(
        val result: SelectDateResult
    ) : SelectDateEvent
}
