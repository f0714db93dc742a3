/*
 * Gives the car screen a set of navigation actions by passing each call straight to the matching
 * factory in NavGraphProfileDirections and returning what that factory builds. No state is kept,
 * so the functions can be called in any order. The three select routes also take a type, a current
 * value and an apply flag.
 */
package com.daltevo.driver.ui.profile.car

import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

class CarFragmentDirections {
    companion object {
        fun toAvatarMenu(canDelete: Boolean) =
            NavGraphProfileDirections.toAvatarMenu(
                canDelete = canDelete
            )

        fun toPhotoCrop(uri: String) =
            NavGraphProfileDirections.toPhotoCrop(uri)

        fun toCar() = NavGraphProfileDirections.toCar()
        fun toBalance() = NavGraphProfileDirections.toBalance()
        fun toVendors() = NavGraphProfileDirections.toVendors()
        fun toInvite() = NavGraphProfileDirections.toInvite()
        fun toLicense() = NavGraphProfileDirections.toLicense()

        /**
         * The apply argument is passed by position after named arguments, so it must stay the
         * third parameter of the target factory. It defaults to false here.
         */
        fun toSelectInput(
            type: SelectInputType,
            value: String?,
            apply: Boolean = false
        ) = NavGraphProfileDirections.toSelectInput(
            type = type,
            value = value,
            apply
        )

        /**
         * Unlike the nullable value and id of the other two select routes, value here is a
         * non-null Long.
         */
        fun toSelectDate(
            type: SelectDateType,
            value: Long,
            apply: Boolean = false
        ) = NavGraphProfileDirections.toSelectDate(
            type = type,
            value = value,
            apply
        )

        fun toSelectItem(
            type: SelectItemType,
            id: String?,
            apply: Boolean = false
        ) = NavGraphProfileDirections.toSelectItem(
            type = type,
            id = id,
            apply
        )

        fun toSelectLanguage() = NavGraphProfileDirections.toSelectLanguage()
    }
}
