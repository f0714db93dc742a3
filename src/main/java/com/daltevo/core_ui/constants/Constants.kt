/*
 * Maps the string keys of rating categories to their localized string resources, so screens can
 * show a label for each rating key.
 */
package com.daltevo.core_ui.constants

import com.daltevo.core_ui.R

object Constants {
    const val DRIVER_BEHAVIOR = "driver_behaviour"
    const val DELIVERY_DRIVER_BEHAVIOR = "delivery_driver_behaviour"
    const val TAXI_CLEANNESS = "taxi_cleanliness"
    const val DRIVER_CLEANNESS = "driver_cleanliness"
    const val PACKAGE_HANDLING = "package_handling"
    const val PACKAGE_PICKUP = "package_pickup"
    const val DRIVING_SKILLS = "driving_skills"

    /**
     * Unknown keys fall back to R.string.no instead of throwing, so every call returns a usable
     * resource id. For example, "driving_skills" gives R.string.driving_skills and "speed" gives
     * R.string.no.
     */
    fun getTranslatedKeyForRating(key: String): Int {
        return when (key) {
            DRIVER_BEHAVIOR -> R.string.driver_behavior
            DELIVERY_DRIVER_BEHAVIOR -> R.string.delivery_driver_behaviour
            TAXI_CLEANNESS -> R.string.taxi_cleanness
            DRIVER_CLEANNESS -> R.string.driver_cleanness
            PACKAGE_HANDLING -> R.string.package_handling
            PACKAGE_PICKUP -> R.string.package_pickup
            DRIVING_SKILLS -> R.string.driving_skills
            else -> R.string.no
        }
    }
}
