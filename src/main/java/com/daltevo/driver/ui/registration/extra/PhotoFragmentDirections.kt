/*
 * Lists the navigation actions open to the photo screen, and each returns what
 * NavGraphRegistrationDirections builds for the same arguments. The nine actions match those of
 * InstructionsFragmentDirections, only in a different order.
 */
package com.daltevo.driver.ui.registration.extra

import androidx.navigation.NavDirections

import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

/**
 * The functions only build NavDirections and touch no NavController, so calling them navigates
 * nowhere until the result is passed on.
 */
class PhotoFragmentDirections private constructor() {
  companion object {
    fun toTutorial(): NavDirections = NavGraphRegistrationDirections.toTutorial()

    fun toShowOnMap(): NavDirections = NavGraphRegistrationDirections.toShowOnMap()

    fun toLog(log: String): NavDirections = NavGraphRegistrationDirections.toLog(log)

    fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = true,
    ): NavDirections = NavGraphRegistrationDirections.toSelectItem(
        type,
        id,
        apply,
    )

    fun toInstructions(resId: Int): NavDirections =
        NavGraphRegistrationDirections.toInstructions(resId)

    fun toPhoto(uri: String): NavDirections = NavGraphRegistrationDirections.toPhoto(uri)

    fun toSelectInput(
      type: SelectInputType,
      apply: Boolean = true,
      value: String? = null,
    ): NavDirections = NavGraphRegistrationDirections.toSelectInput(
        type,
        apply,
        value,
    )

    /**
     * Without a starting value, 0L is forwarded as the value.
     */
    fun toSelectDate(
      type: SelectDateType,
      apply: Boolean = true,
      value: Long = 0L,
    ): NavDirections = NavGraphRegistrationDirections.toSelectDate(
        type,
        apply,
        value,
    )

    /**
     * Both arguments are required and non-null, unlike toSelectItem, whose id may be null.
     */
    fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
        NavGraphRegistrationDirections.toSelectPhoto(type, uri)
  }
}
