/*
 * Offers the registration graph's global actions to the photo-selection screen as NavDirections.
 * Each method passes its arguments unchanged to NavGraphRegistrationDirections, and the private
 * constructor leaves the companion object as the only way in.
 */
package com.daltevo.driver.ui.registration.select.photo

import androidx.annotation.DrawableRes
import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

class SelectPhotoFragmentDirections private constructor() {
  companion object {
    fun toInstructions(@DrawableRes
        resId: Int): NavDirections = NavGraphRegistrationDirections.toInstructions(resId)

    fun toLog(log: String): NavDirections = NavGraphRegistrationDirections.toLog(log)

    fun toPhoto(uri: String): NavDirections = NavGraphRegistrationDirections.toPhoto(uri)

    /**
     * A caller that omits apply and value sends true and 0L, and the destination decides what 0L
     * means.
     */
    fun toSelectDate(
      type: SelectDateType,
      apply: Boolean = true,
      value: Long = 0L
    ): NavDirections = NavGraphRegistrationDirections.toSelectDate(type, apply, value)

    fun toSelectInput(
      type: SelectInputType,
      apply: Boolean = true,
      value: String? = null
    ): NavDirections = NavGraphRegistrationDirections.toSelectInput(type, apply, value)

    /**
     * Unlike its siblings, id has no default and must always be passed, although null is accepted.
     */
    fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = true
    ): NavDirections = NavGraphRegistrationDirections.toSelectItem(type, id, apply)

    /**
     * This lets the screen open another instance of itself with a new type and uri.
     */
    fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
        NavGraphRegistrationDirections.toSelectPhoto(type, uri)

    fun toShowOnMap(): NavDirections = NavGraphRegistrationDirections.toShowOnMap()

    fun toTutorial(): NavDirections = NavGraphRegistrationDirections.toTutorial()
  }
}
