/*
 * Exposes the registration graph's shared actions under this screen's name. Each function passes
 * its arguments unchanged to NavGraphRegistrationDirections, so this screen can navigate without
 * referring to the graph class directly.
 */
package com.daltevo.driver.ui.registration.select.date

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

/**
 * The private constructor allows use only through the companion's functions.
 */
class SelectDateFragmentDirections private constructor() {
  public companion object {
    public fun toTutorial(): NavDirections = NavGraphRegistrationDirections.toTutorial()

    public fun toPhoto(uri: String): NavDirections = NavGraphRegistrationDirections.toPhoto(uri)

    public fun toShowOnMap(): NavDirections = NavGraphRegistrationDirections.toShowOnMap()

    public fun toSelectInput(
      type: SelectInputType,
      apply: Boolean = true,
      `value`: String? = null,
    ): NavDirections = NavGraphRegistrationDirections.toSelectInput(type, apply, value)

    public fun toLog(log: String): NavDirections = NavGraphRegistrationDirections.toLog(log)

    public fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
        NavGraphRegistrationDirections.toSelectPhoto(type, uri)

    /**
     * Here id has no default and must be given, even as null. Only apply is optional.
     */
    public fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = true,
    ): NavDirections = NavGraphRegistrationDirections.toSelectItem(type, id, apply)

    /**
     * Defaults match SelectDateFragmentArgs, so the receiving screen sees the same values whether
     * an argument is omitted here or absent from its bundle.
     */
    public fun toSelectDate(
      type: SelectDateType,
      apply: Boolean = true,
      `value`: Long = 0L,
    ): NavDirections = NavGraphRegistrationDirections.toSelectDate(type, apply, value)

    public fun toInstructions(resId: Int): NavDirections =
        NavGraphRegistrationDirections.toInstructions(resId)
  }
}
