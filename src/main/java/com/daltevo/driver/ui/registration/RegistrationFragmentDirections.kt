/*
 * Thin wrapper over the generated NavGraphRegistrationDirections: each companion function forwards
 * its arguments unchanged and returns the matching navigation action, adding default values for
 * the optional ones.
 */
package com.daltevo.driver.ui.registration

import androidx.navigation.NavDirections
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

class RegistrationFragmentDirections {
    companion object {
        /**
         * resId is passed through as a plain Int, with no check that it names a resource.
         */
        fun toInstructions(resId: Int): NavDirections =
            NavGraphRegistrationDirections.toInstructions(resId)

        fun toLog(log: String): NavDirections =
            NavGraphRegistrationDirections.toLog(log)

        fun toPhoto(uri: String): NavDirections =
            NavGraphRegistrationDirections.toPhoto(uri)

        /**
         * Defaults are apply true and value null; the return type is inferred from the generated
         * call, as in toSelectItem and toSelectPhoto.
         */
        fun toSelectInput(type: SelectInputType, apply: Boolean = true, value: String? = null) =
            NavGraphRegistrationDirections.toSelectInput(type, apply, value)

        /**
         * id has no default, so every caller must pass it, even as null.
         */
        fun toSelectItem(type: SelectItemType, id: String?, apply: Boolean = true) =
            NavGraphRegistrationDirections.toSelectItem(type, id, apply)

        fun toShowOnMap(): NavDirections =
            NavGraphRegistrationDirections.toShowOnMap()

        fun toTutorial(): NavDirections =
            NavGraphRegistrationDirections.toTutorial()

        /**
         * value defaults to 0L and is forwarded as is.
         */
        fun toSelectDate(type: SelectDateType, apply: Boolean = true, value: Long = 0L): NavDirections =
            NavGraphRegistrationDirections.toSelectDate(type, apply, value)

        fun toSelectPhoto(type: SelectPhotoType, uri: String) =
            NavGraphRegistrationDirections.toSelectPhoto(type, uri)
    }
}
