/*
 * Lists, as companion functions, the navigation actions reachable from the item-selection screen.
 * Each action builds its NavDirections by passing its arguments unchanged to the matching
 * NavGraphRegistrationDirections function. The class holds no state.
 */
package com.daltevo.driver.ui.registration.select.item

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

class SelectItemFragmentDirections {
    companion object {
        fun toInstructions(resId: Int): NavDirections =
            NavGraphRegistrationDirections.toInstructions(resId)

        fun toLog(log: String): NavDirections = NavGraphRegistrationDirections.toLog(log)

        fun toPhoto(uri: String): NavDirections = NavGraphRegistrationDirections.toPhoto(uri)

        /**
         * The defaults for apply (true) and value (0L) apply only when a caller omits them, and
         * they are passed on as given.
         */
        fun toSelectDate(
            type: SelectDateType,
            apply: Boolean = true,
            value: Long = 0L
        ): NavDirections = NavGraphRegistrationDirections.toSelectDate(type, apply,
            value)

        fun toSelectInput(
            type: SelectInputType,
            apply: Boolean = true,
            value: String? = null
        ): NavDirections = NavGraphRegistrationDirections.toSelectInput(type, apply, value)

        /**
         * Takes the same three values as SelectItemFragmentArgs, so this screen can open another
         * item selection.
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
