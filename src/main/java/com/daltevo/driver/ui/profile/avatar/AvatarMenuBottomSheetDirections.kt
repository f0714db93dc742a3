/*
 * Gives the avatar menu screen its navigation actions. Each function only forwards its arguments
 * to the same-named function in NavGraphProfileDirections and returns the NavDirections built
 * there. No function adds logic of its own, so destinations and argument checks are decided in
 * that other class.
 */
package com.daltevo.driver.ui.profile.avatar

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class AvatarMenuBottomSheetDirections private constructor() {
  public companion object {
    /**
     * canDelete reaches AvatarMenuBottomSheetArgs and decides whether the delete option is
     * visible.
     */
    public fun toAvatarMenu(canDelete: Boolean): NavDirections =
        NavGraphProfileDirections.toAvatarMenu(canDelete)

    public fun toPhotoCrop(uri: String): NavDirections = NavGraphProfileDirections.toPhotoCrop(uri)

    public fun toCar(): NavDirections = NavGraphProfileDirections.toCar()

    public fun toLicense(): NavDirections = NavGraphProfileDirections.toLicense()

    /**
     * apply defaults to false, so a call that omits it forwards false; type and value pass through
     * unchanged.
     */
    public fun toSelectDate(
      type: SelectDateType,
      value: Long,
      apply: Boolean = false,
    ): NavDirections = NavGraphProfileDirections.toSelectDate(type, value, apply)

    /**
     * A null value is forwarded as null rather than replaced.
     */
    public fun toSelectInput(
      type: SelectInputType,
      value: String?,
      apply: Boolean = false,
    ): NavDirections = NavGraphProfileDirections.toSelectInput(type, value, apply)

    /**
     * A null id is forwarded as null, and apply again defaults to false.
     */
    public fun toSelectItem(
      type: SelectItemType,
      id: String?,
      apply: Boolean = false,
    ): NavDirections = NavGraphProfileDirections.toSelectItem(type, id, apply)

    public fun toSelectLanguage(): NavDirections = NavGraphProfileDirections.toSelectLanguage()

    public fun toInvite(): NavDirections = NavGraphProfileDirections.toInvite()

    public fun toBalance(): NavDirections = NavGraphProfileDirections.toBalance()

    public fun toVendors(): NavDirections = NavGraphProfileDirections.toVendors()
  }
}
