/*
 * Holds navigation actions for the profile screen: each companion function returns NavDirections
 * by passing its arguments unchanged to the same-named NavGraphProfileDirections function. The
 * private constructor leaves only the companion to call, as in ProfileFragmentDirections.toCar().
 * Here, the select-input, select-item and select-date actions default their apply flag to false,
 * so callers may omit it.
 */
package com.daltevo.driver.ui.profile

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

class ProfileFragmentDirections private constructor() {
  companion object {
    public fun toCar(): NavDirections = NavGraphProfileDirections.toCar()

    public fun toInvite(): NavDirections = NavGraphProfileDirections.toInvite()

    /**
     * canDelete is carried as a navigation argument to the avatar menu.
     */
    public fun toAvatarMenu(canDelete: Boolean): NavDirections =
        NavGraphProfileDirections.toAvatarMenu(canDelete)

    public fun toSelectInput(
      type: SelectInputType,
      value: String?,
      apply: Boolean = false,
    ): NavDirections = NavGraphProfileDirections.toSelectInput(type, value, apply)

    public fun toSelectLanguage(): NavDirections = NavGraphProfileDirections.toSelectLanguage()

    public fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = false,
    ): NavDirections = NavGraphProfileDirections.toSelectItem(type, id, apply)

    /**
     * The image location is passed as a String, so a Uri must be converted to text before this
     * call.
     */
    public fun toPhotoCrop(uri: String): NavDirections = NavGraphProfileDirections.toPhotoCrop(uri)

    public fun toSelectDate(
      type: SelectDateType,
      `value`: Long,
      apply: Boolean = false,
    ): NavDirections = NavGraphProfileDirections.toSelectDate(type, value, apply)

    public fun toVendors(): NavDirections = NavGraphProfileDirections.toVendors()

    public fun toLicense(): NavDirections = NavGraphProfileDirections.toLicense()

    public fun toBalance(): NavDirections = NavGraphProfileDirections.toBalance()
  }
}
