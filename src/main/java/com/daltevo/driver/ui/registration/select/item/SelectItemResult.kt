/*
 * Pairs a selection type with its chosen item, parcelable for passing between screens.
 */
package com.daltevo.driver.ui.registration.select.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectItemResult(val type: SelectItemType, val item: SelectItem) : Parcelable
