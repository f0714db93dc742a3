/*
 * Reads the screen's arguments from the saved state, reports them in an Init event, and on
 * confirmation either stores the picked date through the repository or only hands it back. A
 * Result event with the type and milliseconds follows only a successful outcome.
 */
package com.daltevo.driver.ui.registration.select.date

import androidx.lifecycle.SavedStateHandle
import com.daltevo.core.data.DriverRepository
import com.daltevo.core_ui.fragment.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class SelectDateViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  private val repository: DriverRepository
) : BaseViewModel<SelectDateState>() {
  /**
   * Only "type" is mandatory; a missing value fails here at construction.
   */
  private val type: SelectDateType = savedStateHandle["type"] ?: error("type required")

  private val apply: Boolean =
    savedStateHandle["apply"] ?: true

  init {
    sendEvent(
      SelectDateEvent.Init(
        type,
        savedStateHandle.get<Long?>("value")?.takeIf { it != 0L }
      )
    )
  }

  fun onGoClick(timeInMillis: Long) {
    val date = Date(timeInMillis)
    invokeAction {
      // When not applying, the date is only handed back to the caller
      val result = if (apply) {
        // The license dates are passed as Date and the PVI expiry as raw milliseconds.
        when (type) {
          SelectDateType.LICENSE_ISSUED_DATE ->
            repository.updateLicense(issueDate = date)
          SelectDateType.DATE_OF_BIRTH ->
            repository.updateLicense(dateOfBirth = date)
          SelectDateType.PVI_EXPIRED_DATE ->
            repository.updateCar(pviExpired = timeInMillis)
        }
      } else {
        Result.success(Unit)
      }
      // On failure no Result event is sent, and the failed result is still returned to
      // invokeAction.
      if (result.isSuccess) sendEvent(SelectDateEvent.Result(SelectDateResult(type, timeInMillis)))
      result
    }
  }

  override fun createInitialState(): SelectDateState {
    return SelectDateState(type = type)
  }
}
