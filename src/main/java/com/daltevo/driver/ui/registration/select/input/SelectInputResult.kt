/*
 * A Parcelable pair of an input type and the entered text.
 */
package com.daltevo.driver.ui.registration.select.input

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectInputResult(
    val type: SelectInputType,
    val input: String
) : Parcelable
