/*
 * Each companion function forwards its arguments unchanged to NavGraphProfileDirections. The
 * vendors screen therefore reaches the same destinations, with the same argument types, as the
 * profile graph.
 */
package com.daltevo.driver.ui.vendors

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

/**
 * Navigation directions available from the vendors screen; each one delegates
 * to the matching direction of the profile navigation graph.
 */
public class VendorsFragmentDirections {
    public companion object {
        public fun toCar(): NavDirections = NavGraphProfileDirections.toCar()

        public fun toLicense(): NavDirections = NavGraphProfileDirections.toLicense()

        public fun toBalance(): NavDirections = NavGraphProfileDirections.toBalance()

        /**
         * This direction leads back to the vendors destination itself.
         */
        public fun toVendors(): NavDirections = NavGraphProfileDirections.toVendors()

        public fun toPhotoCrop(uri: String): NavDirections =
            NavGraphProfileDirections.toPhotoCrop(uri)

        public fun toAvatarMenu(canDelete: Boolean): NavDirections =
            NavGraphProfileDirections.toAvatarMenu(canDelete)

        /**
         * The id may be null. Because apply defaults to false, callers may leave it out.
         */
        public fun toSelectItem(
            type: SelectItemType,
            id: String?,
            apply: Boolean = false
        ): NavDirections = NavGraphProfileDirections.toSelectItem(type, id,
                apply)

        /**
         * Unlike the other selectors, this one takes a non-null Long value. Its apply flag also
         * defaults to false.
         */
        public fun toSelectDate(
            type: SelectDateType,
            value: Long,
            apply: Boolean = false
        ): NavDirections = NavGraphProfileDirections.toSelectDate(type, value, apply)

        public fun toSelectLanguage(): NavDirections = NavGraphProfileDirections.toSelectLanguage()

        /**
         * The value is nullable and is passed through as given, without a fallback.
         */
        public fun toSelectInput(
            type: SelectInputType,
            value: String?,
            apply: Boolean = false
        ): NavDirections = NavGraphProfileDirections.toSelectInput(type, value, apply)

        public fun toInvite(): NavDirections = NavGraphProfileDirections.toInvite()
    }
}
