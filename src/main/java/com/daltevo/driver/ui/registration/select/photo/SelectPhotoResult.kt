/*
 * Parcelable result pairing a SelectPhotoType with a numeric id and local uri string.
 */
package com.daltevo.driver.ui.registration.select.photo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPhotoResult(
  val type: SelectPhotoType,
  val id: Long,
  val localUri: String
) : Parcelable
