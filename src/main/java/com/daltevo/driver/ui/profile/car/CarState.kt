/*
 * Immutable car-screen state implementing UiState. It holds nullable id and String pairs for car,
 * model, year and color, plus plateNumber, pviExpired and a done-button flag that defaults to
 * false.
 */
package com.daltevo.driver.ui.profile.car

import com.daltevo.util.state.UiState

data class CarState(
    val carId: Long? = null,
    val car: String? = null,
    val modelId: Long? = null,
    val model: String? = null,
    val yearId: Long? = null,
    val year: String? = null,
    val colorId: Long? = null,
    val color: String? = null,
    val plateNumber: String? = null,
    val pviExpired: Long? = null,
    val doneButtonVisible: Boolean = false,
) : UiState
