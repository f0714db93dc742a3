/*
 * Offers the navigation actions available from the log bottom sheet, each forwarding its arguments
 * unchanged to the NavGraphRegistrationDirections function of the same name. The private
 * constructor leaves only the companion functions to call.
 */
package com.daltevo.driver.ui.log

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

class LogBottomSheetDirections private constructor() {
    companion object {
        fun toInstructions(resId: Int): NavDirections = NavGraphRegistrationDirections.toInstructions(resId)

        /**
         * Lets a log sheet open another log sheet with new text.
         */
        fun toLog(log: String): NavDirections = NavGraphRegistrationDirections.toLog(log)

        fun toPhoto(uri: String): NavDirections = NavGraphRegistrationDirections.toPhoto(uri)

        /**
         * Defaults are forwarded explicitly, so these values, not the target's, decide what
         * arrives: toSelectDate(type) passes apply true and value 0L.
         */
        fun toSelectDate(
            type: SelectDateType,
            apply: Boolean = true,
            `value`: Long = 0L
        ): NavDirections = NavGraphRegistrationDirections.toSelectDate(type, apply, value)

        fun toSelectInput(
            type: SelectInputType,
            apply: Boolean = true,
            `value`: String? = null
        ): NavDirections = NavGraphRegistrationDirections.toSelectInput(type, apply, value)

        /**
         * Unlike the other defaults here, id has none and must be given, even as null.
         */
        fun toSelectItem(
            type: SelectItemType,
            id: String?,
            apply: Boolean = true
        ): NavDirections = NavGraphRegistrationDirections.toSelectItem(type, id, apply)

        fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
            NavGraphRegistrationDirections.toSelectPhoto(type, uri)

        fun toShowOnMap(): NavDirections = NavGraphRegistrationDirections.toShowOnMap()

        fun toTutorial(): NavDirections = NavGraphRegistrationDirections.toTutorial()
    }
}
