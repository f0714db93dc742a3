/*
 * Exposes the profile graph's navigation actions under this fragment's directions type. Each
 * function forwards its arguments unchanged to NavGraphProfileDirections, so both produce the same
 * destinations and arguments.
 */
package com.daltevo.core_ui.ui.crop

import com.daltevo.driver.NavGraphProfileDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class PhotoCropFragmentDirections private constructor() {
    companion object {
        fun toAvatarMenu(canDelete: Boolean) = NavGraphProfileDirections.toAvatarMenu(canDelete)

        fun toBalance() = NavGraphProfileDirections.toBalance()

        fun toCar() = NavGraphProfileDirections.toCar()

        fun toInvite() = NavGraphProfileDirections.toInvite()

        fun toLicense() = NavGraphProfileDirections.toLicense()

        fun toPhotoCrop(uri: String) = NavGraphProfileDirections.toPhotoCrop(uri)

        /**
         * The apply flag defaults to false here and in the two select functions below, so callers
         * may leave it out.
         */
        fun toSelectDate(type: SelectDateType, value: Long, apply: Boolean = false) = NavGraphProfileDirections.toSelectDate(type, value, apply)

        fun toSelectInput(type: SelectInputType, value: String?, apply: Boolean = false) = NavGraphProfileDirections.toSelectInput(type, value, apply)

        fun toSelectItem(type: SelectItemType, id: String?, apply: Boolean = false) = NavGraphProfileDirections.toSelectItem(type, id, apply)

        fun toSelectLanguage() = NavGraphProfileDirections.toSelectLanguage()

        fun toVendors() = NavGraphProfileDirections.toVendors()
    }
}
