/*
 * Carries the picked date in milliseconds back, tagged with its type.
 */
package com.daltevo.driver.ui.registration.select.date

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectDateResult(
  val type: SelectDateType,
  val date: Long
): Parcelable
