/*
 * Holds nullable profile fields and builds display strings from them.
 */
package com.daltevo.driver.ui.profile

import com.daltevo.util.state.UiState

data class ProfileState(
  val firstName: String? = null,
  val lastName: String? = null,
  val avatarUrl: String? = null,
  val car: String? = null,
  val model: String? = null,
  val licensePlate: String? = null,
  val dalteVoId: Long? = null
) : UiState {
    /**
     * Nulls become empty and outer spaces are trimmed, so firstName "Ana" with lastName null gives
     * "Ana".
     */
    val fullName: String
        get() = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
    /**
     * trim removes only outer spaces, so if every field is null the result is still "•".
     */
    val fullCar: String
        get() = "${car.orEmpty()} ${model.orEmpty()} \u2022 ${licensePlate.orEmpty()}".trim()
}
