/*
 * Navigation actions for the invite screen, exposed as companion-object calls. Each one forwards
 * its arguments unchanged to the matching action on the profile graph's directions and returns
 * that action.
 */
package com.daltevo.driver.ui.profile.invite

import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

class InviteFragmentDirections {
    companion object {
        fun toInvite() = NavGraphProfileDirections.toInvite()

        fun toVendors() = NavGraphProfileDirections.toVendors()

        fun toLicense() = NavGraphProfileDirections.toLicense()

        fun toCar() = NavGraphProfileDirections.toCar()

        fun toBalance() = NavGraphProfileDirections.toBalance()

        /**
         * If apply is omitted it defaults to false, and false is what reaches the graph action.
         */
        fun toSelectDate(
            type: SelectDateType,
            value: Long,
            apply: Boolean = false
        ) = NavGraphProfileDirections.toSelectDate(type, value, apply)

        /**
         * A null id is forwarded as null, and the same holds for value in toSelectInput.
         */
        fun toSelectItem(type: SelectItemType, id: String?, apply: Boolean = false) =
            NavGraphProfileDirections.toSelectItem(type, id, apply)

        fun toSelectInput(type: SelectInputType, value: String?, apply: Boolean = false) =
            NavGraphProfileDirections.toSelectInput(type, value, apply)

        fun toSelectLanguage() = NavGraphProfileDirections.toSelectLanguage()

        fun toPhotoCrop(uri: String) = NavGraphProfileDirections.toPhotoCrop(uri)

        fun toAvatarMenu(canDelete: Boolean) = NavGraphProfileDirections.toAvatarMenu(canDelete)
    }
}
