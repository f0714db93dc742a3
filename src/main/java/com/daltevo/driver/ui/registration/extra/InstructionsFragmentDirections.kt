/*
 * Exposes the navigation actions open to the instructions screen, and each one forwards its
 * arguments unchanged to the matching action on NavGraphRegistrationDirections. As a result,
 * destinations and argument sets are defined in one place. Callers get a NavDirections object to
 * hand to a NavController, and nothing here holds state or checks values.
 */
package com.daltevo.driver.ui.registration.extra

import androidx.navigation.NavDirections

import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

/**
 * The private constructor leaves the companion object as the only way in, so instances are never
 * created.
 */
class InstructionsFragmentDirections private constructor() {
  companion object {
    fun toPhoto(uri: String): NavDirections = NavGraphRegistrationDirections.toPhoto(uri)

    fun toLog(log: String): NavDirections = NavGraphRegistrationDirections.toLog(log)

    fun toInstructions(resId: Int): NavDirections =
        NavGraphRegistrationDirections.toInstructions(resId)

    /**
     * Passing only the type forwards apply as true and value as 0L.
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
     * Unlike the other select actions, id has no default and may be null, while apply still
     * defaults to true.
     */
    fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = true,
    ): NavDirections = NavGraphRegistrationDirections.toSelectItem(
        type,
        id,
        apply,
    )

    fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
        NavGraphRegistrationDirections.toSelectPhoto(type, uri)

    fun toShowOnMap(): NavDirections = NavGraphRegistrationDirections.toShowOnMap()

    fun toTutorial(): NavDirections = NavGraphRegistrationDirections.toTutorial()
  }
}
