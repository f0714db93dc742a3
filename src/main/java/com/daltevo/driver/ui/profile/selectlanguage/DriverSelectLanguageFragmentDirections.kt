/*
 * Gives the language screen navigation actions that pass each call and its arguments unchanged to
 * the matching action of the profile navigation graph. That lets this screen reach the same
 * profile destinations as the rest of the graph. Nothing is stored, and each method returns
 * whatever the graph action builds.
 */
package com.daltevo.driver.ui.profile.selectlanguage

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

class DriverSelectLanguageFragmentDirections {
  /**
   * The companion object lets callers use these actions without creating an instance.
   */
  companion object {
    fun toAvatarMenu(canDelete: Boolean): NavDirections =
        NavGraphProfileDirections.toAvatarMenu(canDelete)

    fun toBalance(): NavDirections = NavGraphProfileDirections.toBalance()

    fun toCar(): NavDirections = NavGraphProfileDirections.toCar()

    fun toInvite(): NavDirections = NavGraphProfileDirections.toInvite()

    fun toLicense(): NavDirections = NavGraphProfileDirections.toLicense()

    fun toPhotoCrop(uri: String): NavDirections = NavGraphProfileDirections.toPhotoCrop(uri)

    /**
     * When the caller leaves out apply, it defaults to false before being passed on with type and
     * value.
     */
    fun toSelectDate(
      type: SelectDateType,
      value: Long,
      apply: Boolean = false
    ): NavDirections = NavGraphProfileDirections.toSelectDate(type, value, apply)

    /**
     * A null value is passed to the graph action as is.
     */
    fun toSelectInput(
      type: SelectInputType,
      value: String?,
      apply: Boolean = false
    ): NavDirections = NavGraphProfileDirections.toSelectInput(type, value, apply)

    /**
     * A null id is passed to the graph action as is, and apply defaults to false.
     */
    fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = false
    ): NavDirections = NavGraphProfileDirections.toSelectItem(type, id, apply)

    fun toSelectLanguage(): NavDirections = NavGraphProfileDirections.toSelectLanguage()

    fun toVendors(): NavDirections = NavGraphProfileDirections.toVendors()
  }
}
