/*
 * Lists the navigation actions open to the select-input screen. Each function passes its arguments
 * unchanged to the same-named function of NavGraphRegistrationDirections, so these actions are
 * shared with the rest of the registration graph. The class holds no state, and all its behaviour
 * is in the companion.
 */
package com.daltevo.driver.ui.registration.select.input

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

class SelectInputFragmentDirections(
) {

    companion object {

        public fun toLog(log: String): NavDirections =
            NavGraphRegistrationDirections.toLog(log)

        public fun toInstructions(resId: Int): NavDirections =
            NavGraphRegistrationDirections.toInstructions(resId)

        public fun toTutorial(): NavDirections =
            NavGraphRegistrationDirections.toTutorial()

        public fun toPhoto(uri: String): NavDirections =
            NavGraphRegistrationDirections.toPhoto(uri)

        /**
         * id has no default and must be given, even as null; apply defaults to true.
         */
        public fun toSelectItem(
            type: SelectItemType,
            id: String?,
            apply: Boolean = true
        ): NavDirections = NavGraphRegistrationDirections.toSelectItem(type, id, apply)

        /**
         * Opens another select-input screen; the defaults match SelectInputFragmentArgs, so
         * omitted arguments give apply true and value null.
         */
        public fun toSelectInput(
            type: SelectInputType,
            apply: Boolean = true,
            value: String? = null
        ): NavDirections = NavGraphRegistrationDirections.toSelectInput(type, apply, value)

        /**
         * value defaults to 0L and is forwarded as is.
         */
        public fun toSelectDate(
            type: SelectDateType,
            apply: Boolean = true,
            value: Long = 0L
        ): NavDirections = NavGraphRegistrationDirections.toSelectDate(type, apply, value)

        public fun toSelectPhoto(type: SelectPhotoType, uri: String): NavDirections =
            NavGraphRegistrationDirections.toSelectPhoto(type, uri)

        public fun toShowOnMap(): NavDirections = NavGraphRegistrationDirections.toShowOnMap()
    }
}
