/*
 * UI state for the date screen, holding only the selection type.
 */
package com.daltevo.driver.ui.registration.select.date

import com.daltevo.util.state.UiState

data class SelectDateState(
  val type: SelectDateType
): UiState
