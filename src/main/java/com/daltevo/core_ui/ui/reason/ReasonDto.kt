/*
 * Holds a reason's id and name and can be passed as a Parcelable.
 */
package com.daltevo.core_ui.ui.reason

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReasonDto(
    val id: Long,
    val name: String
) : Parcelable
