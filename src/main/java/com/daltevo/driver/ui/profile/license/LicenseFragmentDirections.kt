/*
 * Provides the navigation actions for the license screen, and each returns the NavDirections that
 * NavGraphProfileDirections builds, with the arguments passed through unchanged. There is no state
 * in this class, so the calls can be made in any order.
 */
package com.daltevo.driver.ui.profile.license

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

/**
 * The private constructor stops instances from being created, so callers use only the companion
 * functions.
 */
class LicenseFragmentDirections private constructor() {
    companion object {
        fun toAvatarMenu(canDelete: Boolean): NavDirections = NavGraphProfileDirections.toAvatarMenu(canDelete)

        fun toBalance(): NavDirections = NavGraphProfileDirections.toBalance()

        fun toCar(): NavDirections = NavGraphProfileDirections.toCar()

        fun toInvite(): NavDirections = NavGraphProfileDirections.toInvite()

        fun toLicense(): NavDirections = NavGraphProfileDirections.toLicense()

        fun toPhotoCrop(uri: String): NavDirections = NavGraphProfileDirections.toPhotoCrop(uri)

        /**
         * Callers that omit apply get false, and toSelectInput and toSelectItem below have the
         * same default.
         */
        fun toSelectDate(type: SelectDateType, value: Long, apply: Boolean = false): NavDirections =
            NavGraphProfileDirections.toSelectDate(type, value, apply)

        /**
         * A null value or id is forwarded as given.
         */
        fun toSelectInput(type: SelectInputType, value: String?, apply: Boolean = false): NavDirections =
            NavGraphProfileDirections.toSelectInput(type, value, apply)

        fun toSelectItem(type: SelectItemType, id: String?, apply: Boolean = false): NavDirections =
            NavGraphProfileDirections.toSelectItem(type, id, apply)

        fun toSelectLanguage(): NavDirections = NavGraphProfileDirections.toSelectLanguage()

        fun toVendors(): NavDirections = NavGraphProfileDirections.toVendors()
    }
}
