/*
 * Gives the tutorial screen its navigation actions by passing each call straight through to the
 * matching action of the shared registration graph, so the screen can open tutorial, log,
 * selection, instructions, photo and map destinations without defining its own. The private
 * constructor leaves the companion object as the only way in, so callers use these functions
 * without creating an instance.
 */
package com.daltevo.driver.ui.registration.extra

import androidx.compose.runtime.internal.StabilityInferred
import com.daltevo.driver.NavGraphRegistrationDirections
import com.daltevo.driver.ui.registration.select.date.SelectDateType
import com.daltevo.driver.ui.registration.select.input.SelectInputType
import com.daltevo.driver.ui.registration.select.item.SelectItemType
import com.daltevo.driver.ui.registration.select.photo.SelectPhotoType

@StabilityInferred(parameters = 1)
class TutorialFragmentDirections private constructor() {
    companion object {

        fun toTutorial() = NavGraphRegistrationDirections.toTutorial()

        fun toLog(log: String) = NavGraphRegistrationDirections.toLog(log)

        fun toSelectPhoto(
            type: SelectPhotoType,
            uri: String
        ) = NavGraphRegistrationDirections.toSelectPhoto(type, uri)

        /**
         * The defaults (apply true, value null) let the usual call pass only the type; every
         * argument reaches the graph action unchanged.
         */
        fun toSelectInput(
            type: SelectInputType,
            apply: Boolean = true,
            value: String? = null
        ) = NavGraphRegistrationDirections.toSelectInput(type, apply, value)

        /**
         * Here id comes before apply and has no default, so callers must pass it, even as null.
         */
        fun toSelectItem(
            type: SelectItemType,
            id: String?,
            apply: Boolean = true
        ) = NavGraphRegistrationDirections.toSelectItem(type, id, apply)

        fun toSelectDate(
            type: SelectDateType,
            apply: Boolean = true,
            value: Long = 0L
        ) = NavGraphRegistrationDirections.toSelectDate(type, apply, value)

        fun toInstructions(resId: Int) =
            NavGraphRegistrationDirections.toInstructions(resId)

        fun toPhoto(uri: String) = NavGraphRegistrationDirections.toPhoto(uri)

        fun toShowOnMap() = NavGraphRegistrationDirections.toShowOnMap()

    }
}
